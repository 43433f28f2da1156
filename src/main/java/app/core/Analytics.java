/*
 * Writes SDK debug traces through AppLog at VERBOSE level.
 */
package app.core;

import org.json.JSONObject;

/** Debug trace of what the SDK records and sends. */
public class Analytics {
    public static final String id = Analytics.class.getSimpleName();

    /**
     * All four methods log label + value at VERBOSE. They only appear when AppLog.minLevel is
     * lowered to VERBOSE; a null value prints as "null".
     */
    public static void track(String label, Object value) {
        AppLog.trace(id, label + value);
    }

    public static void report(String label, Object value) {
        AppLog.trace(id, label + value);
    }

    public static void record(String label, Object value) {
        AppLog.trace(id, label + value);
    }

    public static void recordPayload(String label, JSONObject payload) {
        AppLog.trace(id, label + payload);
    }

    public static void recordClose() {
        AppLog.trace(id, "");
    }
}
