/*
 * Static global state for the SDK: shared singletons, a concurrent value map, startup and state
 * trackers, and switches. The one instance holds the context and configured value; configureSdk
 * sets them together under the instance's lock.
 */
package app.core;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's global state: its parts once built, its switches and its blanked messages. */
public final class AppConfig {
    public interface Callback {
        void onResult(ConfigEntry entry, Result result);
    }

    /**
     * The two outcomes a Callback reports for a config entry.
     */
    public enum Result {
        YES,
        NO
    }

    public static final String logTag = AppConfig.class.getSimpleName();
    /**
     * logTag, NAMESPACE and appContext all hold the same string, the class's simple name.
     */
    public static final String NAMESPACE = logTag;
    public static final String appContext = logTag;
    // blanked message table
    public static final String[] strings = new String[9];

    static {
        Arrays.fill(strings, "");
    }

    public static Keys keys;
    public static final AppConfig instance = new AppConfig();
    /**
     * A ConcurrentHashMap, so threads may read and write it without extra locking; it rejects null
     * keys and values.
     */
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
    public static final StartupStats startupStats = new StartupStats();
    public static final StateTracker stateTracker = new StateTracker();

    public static TaskRunner taskRunner;
    public static ProcessStore processStore;
    public static NetworkMonitor network;
    public static boolean initialized;
    public static boolean testMode;
    public static boolean verbose;
    public static boolean holdAfterRelease;
    public static boolean flag;

    /** The value the SDK was configured with (see configureSdk). */
    public Object value;
    public Context context;

    /**
     * Builds a new parser on each call; nothing is cached.
     */
    public static SignedConfigParser buildConfig(Properties props) {
        return new SignedConfigParser(props);
    }

    /**
     * Sets context and value under the instance lock, so a reader that also locks instance sees
     * both from the same call. When ready is false, value is cleared to null even if a digest was
     * passed.
     */
    public static void configureSdk(Context context, String digest, boolean ready) {
        synchronized (instance) {
            instance.context = context;
            instance.value = ready ? digest : null;
        }
    }
}
