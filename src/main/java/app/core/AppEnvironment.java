/*
 * Answers questions about the running app and device: version and first-launch state, device name,
 * process names and annotations. It also provides thread helpers for traffic tagging and
 * main-thread posting. The launch state comes from load, which compares the stored version code
 * with the current one and then stores the current one. The static Boolean fields stay null until
 * load has run in this process.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

/** Facts about the process, the device and this launch of the app. */
public class AppEnvironment {
    public static final String tag = AppEnvironment.class.getSimpleName();
    // blanked table
    public static final String[] strings = new String[7];

    static {
        Arrays.fill(strings, "");
    }

    public static Boolean firstLaunch;
    public static Boolean versionChanged;
    public static Boolean firstRun;
    public static long versionCode;

    /**
     * A private preferences file named after this class.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(tag, Context.MODE_PRIVATE);
    }

    public static PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
    }

    /** Whether this is the first launch at all, and the first of this version. */
    public static synchronized void load(Context context) {
        // Falls back to -1 when the package cannot be found.
        long version;
        try {
            version = getPackageInfo(context, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            version = -1;
        }
        SharedPreferences prefs = prefs(context);
        // Both values are read before the put below; writing first would make the key present and
        // the versions equal. Example: stored 41, current 42 gives firstLaunch false and
        // versionChanged true; after 42 is stored, the next load gives false.
        firstLaunch = !prefs.contains(strings[0]);
        versionChanged = prefs.getLong(strings[0], -1) != version;
        versionCode = version;
        // apply writes asynchronously, but later reads in this process see the new value.
        prefs.edit().putLong(strings[0], version).apply();
    }

    /**
     * Runs load only if it has not yet run in this process, then copies versionChanged into
     * firstRun. Both methods are synchronized on the class, so they cannot interleave.
     */
    public static synchronized void recordVersion(Context context) {
        if (versionChanged == null) {
            load(context);
        }
        firstRun = versionChanged;
    }

    public static String launchInfo() {
        return String.valueOf(versionCode);
    }

    public static String getStoredString(Context context) {
        return prefs(context).getString(strings[1], null);
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + ' ' + Build.MODEL;
    }

    public static String getCurrentProcessName(Context context) {
        return Application.getProcessName();
    }

    /**
     * Returns the empty string when the service is not declared for this package.
     */
    public static String getServiceProcessName(Context context, String serviceClass) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context, serviceClass), 0);
            return info.processName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when the class carries any runtime-visible annotation, including inherited ones.
     */
    public static boolean isAnnotatedActivity(Activity activity) {
        return activity.getClass().getAnnotations().length > 0;
    }

    public static void setTrafficTag() {
        // Tags sockets opened by the calling thread with that thread's id, for traffic accounting.
        TrafficStats.setThreadStatsTag(android.os.Process.myTid());
    }

    /**
     * Always posts, so the task runs later even when called on the main thread.
     */
    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
