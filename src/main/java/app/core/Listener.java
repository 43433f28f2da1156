package app.core;

import android.util.Log;

/** The settings the SDK is started with: the least level its log writes, whether its hooks are on and in debug mode. */
public class Listener {
    /** The level a call blocked by the ProcessStore is logged at. */
    public enum LogLevel {
        VERBOSE,
        INFO
    }

    public int minLevel = Log.INFO;
    public boolean enabled = true;
    public boolean debug;
}
