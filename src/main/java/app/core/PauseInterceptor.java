/*
 * Turns a hooked call into a pause notice: when the call's target is an Activity, every observer
 * registered with the installer gets onActivityPaused with that activity.
 */
package app.core;

import android.app.Activity;

import java.lang.reflect.Method;

/** A hooked lifecycle call: tells the installer's observers about the activity. */
public class PauseInterceptor extends InvocationHandlerBase {
    public final HookInstaller installer;

    public PauseInterceptor(HookInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        // Targets that are not activities are ignored, so observers never receive a non-Activity.
        if (instance instanceof Activity) {
            for (ActivityObserver observer : installer.observers) {
                observer.onActivityPaused((Activity) instance);
            }
        }
    }
}
