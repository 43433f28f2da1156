package app.core;

import android.os.Messenger;

/** The bridge used until a service is bound: no messenger; events go to the log. */
public class DefaultMessengerBridge extends MessengerBridge {
    @Override
    public Messenger getMessenger() {
        return null;
    }

    @Override
    public void logEvent(String s, long l) {
        AppLog.debug(DefaultMessengerBridge.class.getSimpleName(), s + l);
    }
}
