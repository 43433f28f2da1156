/*
 * Sends the SDK's error and event reports to the app log. Each kind is logged by its enum name,
 * with a throwable or payload attached where one is given.
 */
package app.core;

/** Where the SDK reports its own errors: written to the log. */
public class Reporter {
    public static final String TAG = Reporter.class.getSimpleName();

    public void report(Enum<?> kind) {
        AppLog.warn(TAG, kind.name());
    }

    public void report(Enum<?> kind, Throwable error) {
        AppLog.warnThrowable(TAG, kind.name(), error);
    }

    public void logError(String tag, boolean fatal, String message, String detail) {
        // Message and detail are joined with no separator, so "a" and "b" log as "ab".
        AppLog.error(tag, message + detail);
    }

    public void reportError(ClientEvent event, Throwable error) {
        report(event, error);
    }

    public void send(Enum<?> kind, Object payload) {
        AppLog.warn(TAG, kind.name() + payload);
    }
}
