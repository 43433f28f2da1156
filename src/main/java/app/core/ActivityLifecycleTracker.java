/*
 * Tracks which activities are started and turns the first start after an empty set into foreground
 * notifications for registered listeners. Started and resumed activities sit in weak sets, so a
 * collected activity drops out without any explicit removal. The state and current activity are
 * kept so that a listener added later is first replayed the current state and then wrapped in a
 * DispatchingCallbacks bound to the shared executor. The static debug flag changes several switch
 * branches to fall through into the next case.
 */
package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.UiHelpers;

public class ActivityLifecycleTracker implements Marker2 {
    public static boolean debug;
    public static final String[] messages;
    public static final String tag;

    // Decodes the message table once per class load.
    static {
        String[] decoded = new String[4];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            int pos = 0;
            do {
                // Each char is XORed with one of five keys chosen by pos % 5, so the key cycle
                // repeats every five characters. UiHelpers.internChars then builds the stored
                // string.
                switch (pos % 5) {
                    case 0:
                        chars[pos] = (char) (chars[pos] ^ 59);
                        break;
                    case 1:
                        chars[pos] = (char) (chars[pos] ^ 47);
                        break;
                    case 2:
                        chars[pos] = (char) (chars[pos] ^ 14);
                        break;
                    case 3:
                        chars[pos] = (char) (chars[pos] ^ 4);
                        break;
                    default:
                        chars[pos] = (char) (chars[pos] ^ 125);
                        break;
                }
                pos++;
            } while (pos < chars.length);
            decoded[index] = UiHelpers.internChars(chars);
        }
        messages = decoded;
        tag = ActivityLifecycleTracker.class.getSimpleName();
    }

    public Scheduler sessionManager;
    public final CallbackExecutor executor;
    public VisibilityState visibility;
    public ForegroundState state;
    public WeakReference<Activity> currentActivity;
    public List<DispatchingCallbacks> listeners;

    /**
     * Backed by WeakHashMap, so these sets hold activities without keeping them alive.
     */
    public Set<Activity> startedActivities;
    public Set<Activity> resumedActivities;

    public ActivityLifecycleTracker(ResultListener<ActivityTracker2> callback,
                                    TaskRunner taskRunner,
                                    CallbackExecutor executor) {
        boolean debug = ActivityLifecycleTracker.debug;
        // A copy-on-write list lets dispatch loops iterate while another thread adds a listener.
        listeners = new CopyOnWriteArrayList<>();
        startedActivities = Collections.newSetFromMap(new WeakHashMap<>());
        resumedActivities = Collections.newSetFromMap(new WeakHashMap<>());
        state = ForegroundState.NONE;
        currentActivity = new WeakReference<>(null);
        this.executor = executor;
        // The scheduler is created from the runner's store with a TrackerCallback bound to this
        // tracker.
        sessionManager = taskRunner.store.createScheduler(new TrackerCallback(this));
        visibility = VisibilityState.IDLE;
        // The callback is told about the new tracker before the constructor returns, so it sees
        // the initial NONE state and IDLE visibility.
        if (callback != null) {
            callback.onSuccess(new ActivityTracker2(this, null));
        }

        if (debug) {
            BaseTask.pendingCount++;
        }

    }

    /**
     * Replays the current state to the raw listener, not the executor-wrapped one, and does so
     * only while the last recorded activity is still reachable. Only after that is the listener
     * registered for later events.
     */
    public void addListener(ActivityCallbacks3 listener) {
        boolean debug = ActivityLifecycleTracker.debug;
        Activity activity = currentActivity.get();
        if (activity != null) {
            // Replays the current state to the new listener.
            switch (StateMaps.stateOrdinals[state.ordinal()]) {
                case 1:
                    listener.onPause(activity);
                    if (!debug) {
                        break;
                    }
                case 2:
                    listener.onStart();
                    if (debug) {
                        listener.onResume(activity);
                    }
                    break;
                case 3:
                    listener.onResume(activity);
                    break;
            }
        }

        listeners.add(new DispatchingCallbacks(executor, listener));
    }

    /**
     * Only the first start into an empty set can notify listeners. Later starts are just recorded.
     */
    public static void onActivityStarted(ActivityLifecycleTracker tracker, Activity activity) {
        boolean debug = ActivityLifecycleTracker.debug;
        boolean doDispatch = false;
        boolean focused = true;
        boolean transition;
        synchronized (tracker) {
            // This is true only when no tracked activity was started before this one. The check
            // and the add share one lock, so two concurrent starts cannot both see an empty set.
            transition = tracker.startedActivities.isEmpty();
            tracker.startedActivities.add(activity);
        }

        if (transition) {
            synchronized (tracker) {
                // Without debug, mapped case 1 logs a warning and case 2 marks the tracker ACTIVE;
                // neither notifies. Case 3 marks it ACTIVE and dispatches with focused still true,
                // which gives RESUMED. Case 4 marks it ACTIVE with focused false, which gives
                // STARTED. Any other value does nothing. For example, a visibility that maps to 4
                // makes every listener get onStart only.
                switch (StateMaps.visibilityOrdinals[tracker.visibility.ordinal()]) {
                    case 1:
                        AppLog.warningSilent(tag, messages[1]);
                        if (!debug) {
                            focused = false;
                            break;
                        }
                    case 2:
                        tracker.visibility = VisibilityState.ACTIVE;
                        if (!debug) {
                            focused = false;
                            break;
                        }
                    case 3:
                        tracker.visibility = VisibilityState.ACTIVE;
                        doDispatch = true;
                        if (debug) {
                            tracker.visibility = VisibilityState.ACTIVE;
                            focused = true;
                            doDispatch = true;
                        }
                        break;
                    case 4:
                        tracker.visibility = VisibilityState.ACTIVE;
                        focused = false;
                        doDispatch = true;
                        break;
                    default:
                        focused = false;
                        break;
                }
            }

            ForegroundState newState;
            if (doDispatch) {
                if (focused) {
                    newState = ForegroundState.RESUMED;
                } else {
                    newState = ForegroundState.STARTED;
                }

                // State and current activity are written after the lock is released, so
                // addListener may briefly replay the previous state.
                tracker.state = newState;
                tracker.currentActivity = new WeakReference<>(activity);
                // Unfocused dispatch sends onStart and skips onResume, and focused dispatch sends
                // onResume only. With debug set, both calls go to the first listener and then the
                // loop stops.
                for (DispatchingCallbacks listener : tracker.listeners) {
                    if (!focused) {
                        listener.onStart();
                        if (!debug) {
                            continue;
                        }
                    }

                    listener.onResume(activity);
                    if (debug) {
                        break;
                    }
                }
            }
        }
    }


}
