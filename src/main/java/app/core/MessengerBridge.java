/*
 * Abstract source of a Messenger that can also log named events with a long value.
 */
package app.core;

import android.os.Messenger;

public abstract class MessengerBridge {

    public abstract Messenger getMessenger();

    public abstract void logEvent(String s, long l);

    public MessengerBridge() {
    }
}
