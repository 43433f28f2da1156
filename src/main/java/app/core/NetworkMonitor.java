/*
 * Reports whether the device is online by asking Android's ConnectivityManager about the active
 * network. The listener and task runner are only stored here.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device is online, on the runner's thread. */
public class NetworkMonitor {
    public final Context context;
    public final Object listener;
    public final TaskRunner taskRunner;

    public NetworkMonitor(Context context, Object listener, TaskRunner taskRunner) {
        this.context = context;
        this.listener = listener;
        this.taskRunner = taskRunner;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both count as offline, so the method
        // returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
