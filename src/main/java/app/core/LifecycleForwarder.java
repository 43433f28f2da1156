/*
 * Forwards activity lifecycle callbacks to the delegate's active flag. Start and resume set it to
 * true, and pause sets it to false.
 */
package app.core;

import android.app.Activity;

public class LifecycleForwarder implements ActivityCallbacks3 {

    public final EventTarget delegate;

    public LifecycleForwarder(EventTarget delegate, EventJson debug) {
        this.delegate = delegate;
    }

    @Override
    public void onPause(Activity activity) {
        delegate.setActive(false);
    }

    @Override
    public void onStart() {
        delegate.setActive(true);
    }

    @Override
    public void onResume(Activity activity) {
        delegate.setActive(true);
    }
}
