package app.core;

import android.app.Activity;

/** Runs a listener's lifecycle callbacks on the given executor. */
public class DispatchingCallbacks implements ActivityCallbacks3 {
    public final CallbackExecutor executor;
    public final ActivityCallbacks3 listener;

    public DispatchingCallbacks(CallbackExecutor executor, ActivityCallbacks3 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override public void onStart() { executor.execute(listener::onStart); }
    @Override public void onResume(Activity activity) { executor.execute(() -> listener.onResume(activity)); }
    @Override public void onPause(Activity activity) { executor.execute(() -> listener.onPause(activity)); }
}
