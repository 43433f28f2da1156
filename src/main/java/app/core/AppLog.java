/*
 * A thin level filter over android.util.Log. Every named method fixes a level and goes through
 * log, except forceWarning, which writes directly.
 */
package app.core;

import android.util.Log;

/** The SDK's log: each call writes to the Android log when its level reaches minLevel. */
public class AppLog {
    /**
     * Android levels ascend VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6. With the default INFO,
     * debug and trace calls are dropped, and info, warn and error calls are written.
     */
    public static int minLevel = Log.INFO;

    /**
     * Levels below minLevel return before any string is built.
     */
    public static void log(int level, String tag, String message, Throwable error) {
        if (level < minLevel) {
            return;
        }
        // When an error is given, its stack trace is appended after a newline in the same log
        // entry.
        Log.println(level, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    /**
     * The wrappers differ only by level and by whether they take a Throwable. trace and
     * verboseLogged use VERBOSE; the debug variants use DEBUG; info, infoLogged,
     * infoThrowableLogged and message use INFO; warn and warning variants use WARN; the error
     * variants and logThrowable use ERROR.
     */
    public static void trace(String tag, String message) { log(Log.VERBOSE, tag, message, null); }
    public static void verboseLogged(String tag, String message) { log(Log.VERBOSE, tag, message, null); }
    public static void debug(String tag, String message) { log(Log.DEBUG, tag, message, null); }
    public static void debugQuiet(String tag, String message) { log(Log.DEBUG, tag, message, null); }
    public static void debugSilent(String tag, String message) { log(Log.DEBUG, tag, message, null); }
    public static void debugSilentThrowable(String tag, String message, Throwable e) { log(Log.DEBUG, tag, message, e); }
    public static void debugThrowable(String tag, String message, Throwable e) { log(Log.DEBUG, tag, message, e); }
    public static void info(String tag, String message) { log(Log.INFO, tag, message, null); }
    public static void infoLogged(String tag, String message) { log(Log.INFO, tag, message, null); }
    public static void infoThrowableLogged(String tag, String message, Throwable e) { log(Log.INFO, tag, message, e); }
    public static void message(String tag, String message) { log(Log.INFO, tag, message, null); }
    public static void warn(String tag, String message) { log(Log.WARN, tag, message, null); }
    public static void warning(String tag, String message) { log(Log.WARN, tag, message, null); }
    public static void warningSilent(String tag, String message) { log(Log.WARN, tag, message, null); }
    public static void warnThrowable(String tag, String message, Throwable e) { log(Log.WARN, tag, message, e); }
    public static void warningThrowable(String tag, String message, Throwable e) { log(Log.WARN, tag, message, e); }

    /** Written whatever minLevel says. */
    public static void forceWarning(String tag, String message) { Log.w(tag, message); }

    public static void error(String tag, String message) { log(Log.ERROR, tag, message, null); }
    public static void error(String tag, String message, Throwable e) { log(Log.ERROR, tag, message, e); }
    public static void errorLogged(String tag, String message) { log(Log.ERROR, tag, message, null); }
    public static void errorSilent(String tag, String message) { log(Log.ERROR, tag, message, null); }
    public static void errorCause(String tag, String message, Throwable e) { log(Log.ERROR, tag, message, e); }
    public static void errorThrowable(String tag, String message, Throwable e) { log(Log.ERROR, tag, message, e); }
    public static void errorThrowableQuiet(String tag, String message, Throwable e) { log(Log.ERROR, tag, message, e); }
    public static void logThrowable(String tag, String message, Throwable e) { log(Log.ERROR, tag, message, e); }
}
