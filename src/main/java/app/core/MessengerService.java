package app.core;

import android.os.Messenger;

/** Holds the messenger the SDK's service binds through. */
public class MessengerService {
    public Messenger messenger;
}
