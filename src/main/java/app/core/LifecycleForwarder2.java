package app.core;

import android.app.Activity;

/**
 * Forwards lifecycle callbacks to a delegate unless the guard is blocked, and runs the pending
 * work in {@link AppRegistry} when the guard becomes blocked during a forwarded callback.
 */
public class LifecycleForwarder2 implements ActivityCallbacks3 {
  public final ProcessStore guard;
  public final ActivityCallbacks3 delegate;

  @Override public void onStart() {
    if (guard != null && guard.isBlocked()) return;
    delegate.onStart();
    if (guard != null && guard.isBlocked()) {
      AppRegistry.runPending();
    }
  }

  @Override public void onResume(Activity activity) {
    if (guard != null && guard.isBlocked()) return;
    delegate.onResume(activity);
    if (guard != null && guard.isBlocked()) {
      AppRegistry.runPending();
    }
  }

  @Override public void onPause(Activity activity) {
    if (guard != null && guard.isBlocked()) return;
    delegate.onPause(activity);
    if (guard != null && guard.isBlocked()) {
      AppRegistry.runPending();
    }
  }


  public LifecycleForwarder2(ProcessStore guard, ActivityCallbacks3 delegate) {
    this.guard = guard;
    this.delegate = delegate;
  }
}
