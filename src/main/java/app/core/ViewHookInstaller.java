/*
 * Plain holder of a log tag, a ViewTracker3 host and an ActivityTaskRunner, with no methods.
 */
package app.core;

public class ViewHookInstaller {
    public static String TAG;
    public ViewTracker3 host;
    public ActivityTaskRunner settings;
}
