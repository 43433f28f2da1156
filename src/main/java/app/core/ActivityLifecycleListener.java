/*
 * Keeps the shared tracker's set of started activities and turns the set becoming empty or
 * non-empty into tracker state changes. A stop that empties the set moves the tracker to
 * PENDING_STOP and schedules its subscription with scheduleAfter(600). A start into an empty set
 * may move it back to STARTED and notify the tracker's listeners. The tracker's monitor guards
 * both its activity set and its state. Each handler takes the lock twice, so the listener calls
 * run outside it.
 */
package app.core;

import android.app.Activity;

public class ActivityLifecycleListener implements ActivityObserver {
    public final ActivityTracker tracker;

    public ActivityLifecycleListener(ActivityTracker notifier, TaskExecutor executor) {
        this.tracker = notifier;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean empty = false;
        synchronized (this.tracker) {
            // A stop for an activity that was never recorded as started is ignored, so a repeated
            // stop does not change the state.
            if (!this.tracker.activities.contains(activity)) {
                return;
            }
            this.tracker.activities.remove(activity);
            if (this.tracker.activities.isEmpty()) {
                empty = true;
            }
        }
        if (empty) {
            synchronized (this.tracker) {
                // If a stop is already pending or done, emptying the set again only logs a warning
                // and does not reschedule.
                if (this.tracker.state == Mode.PENDING_STOP || this.tracker.state == Mode.STOPPED) {
                    AppLog.warning(ActivityTracker.TAG, ActivityTracker.keys[1]);
                } else {
                    this.tracker.state = Mode.PENDING_STOP;
                    this.tracker.subscription.scheduleAfter(600);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean isEmpty;
        synchronized (this.tracker) {
            // Emptiness is read before the add, so only the activity that starts into an empty set
            // triggers the transition.
            isEmpty = this.tracker.activities.isEmpty();
            this.tracker.activities.add(activity);
        }
        if (isEmpty) {
            boolean notifyListeners = false;
            synchronized (this.tracker) {
                // The mode's ordinal goes through a lookup table. Case 3 sets STARTED and notifies
                // listeners. With the debug flag off, case 1 only logs a warning.
                switch (EnumOrdinals.ordinals[this.tracker.state.ordinal()]) {
                    case 1:
                        AppLog.warning(ActivityTracker.TAG, ActivityTracker.keys[0]);
                        if (!ActivityLifecycleTracker.debug) {
                            break;
                        }
                    case 2:
                        this.tracker.state = Mode.STARTED;
                        if (!ActivityLifecycleTracker.debug) {
                            break;
                        }
                        this.tracker.state = Mode.STARTED;
                        notifyListeners = true;
                        break;
                    case 3:
                        this.tracker.state = Mode.STARTED;
                        notifyListeners = true;
                        break;
                    default:
                        break;
                }
            }
            if (notifyListeners) {
                // Listeners are called after the lock is released, each with the activity that
                // made the set non-empty.
                for (Object listener : this.tracker.listeners) {
                    ((ActivityCallback) listener).onAttach(activity);
                    if (ActivityLifecycleTracker.debug) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
