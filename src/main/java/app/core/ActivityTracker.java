/*
 * Tracks Activity instances in a weak set, holds a list of ActivityListener objects and starts in
 * Mode.IDLE. The constructor builds a scheduler from the TaskRunner's store around an
 * ActivityManagerSubscription. When a ResultListener is given, it also passes that listener a new
 * ActivityLifecycleListener. isActive reports, under the object lock, whether the mode is still
 * IDLE.
 */
package app.core;

import android.app.Activity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.UiHelpers;

public class ActivityTracker implements Tracker {
    public Set<Activity> activities;
    public final ProcessStore host;
    /**
     * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed, without
     * extra locking.
     */
    public List<ActivityListener> listeners;
    public Scheduler subscription;
    public Mode state;

    public static final String[] keys;

    static {
        // Two slots are filled in order: the first pass (state -1) stores index 0, and the second
        // stores index 1, then publishes keys and sets TAG.
        String[] decoded = new String[2];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int end = 0;
            int counter = 0;
            int pending;
            if (length <= 1) {
                end = length;
                pending = 1;
            } else {
                pos = length;
                counter = 0;
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    counter = pos;
                    do {
                        char ch = chars[pos];
                        int slot = counter % 5;
                        // The mask depends on position modulo 5: slot 1 gets 73, slot 3 46, slot 4
                        // 40, and slots 0 and 2 keep 88 because no branch changes them.
                        int mask = 88;
                        if (slot != 0) {
                            if (slot != 1) {
                                if (slot != 2) {
                                    mask = slot != 3 ? 40 : 46;
                                }
                            } else {
                                mask = 73;
                            }
                        }
                        chars[pos] = (char) (ch ^ mask);
                        counter++;
                        pos = end;
                    } while (end == 0);
                    pending = 0;
                    continue;
                }
                if (pos <= counter) {
                    String value = UiHelpers.internChars(chars);
                    if (state != 0) {
                        decoded[index] = value;
                        state = 0;
                        index = 1;
                        encoded = "";
                        break;
                    }
                    decoded[index] = value;
                    keys = decoded;
                    TAG = ActivityTracker.class.getSimpleName();
                    break outer;
                }
                end = pos;
                pos = counter;
                pending = 1;
            }
        }
    }

    public static final String TAG;

    public ActivityTracker(ResultListener subscriptionTask, TaskRunner delayedWorker, ProcessStore host) {
        boolean debug = ActivityLifecycleTracker.debug;
        this.listeners = new CopyOnWriteArrayList<>();
        // Backed by a WeakHashMap, so an Activity drops out of the set once nothing else
        // references it, and the set never keeps it alive.
        this.activities = Collections.newSetFromMap(new WeakHashMap<>());
        this.subscription = delayedWorker.store.createScheduler(new ActivityManagerSubscription(this));
        this.state = Mode.IDLE;
        this.host = host;
        if (subscriptionTask != null) {
            // Registered only when a ResultListener is supplied; a null argument skips this step.
            subscriptionTask.onSuccess(new ActivityLifecycleListener(this, null));
        }
        // When BaseTask.debugFlag is nonzero, the static debug flag is set to the opposite of the
        // value read at entry.
        if (BaseTask.debugFlag != 0) {
            ActivityLifecycleTracker.debug = !debug;
        }
    }

    /**
     * True means the mode is IDLE, the value the constructor sets.
     */
    public synchronized boolean isActive() {
        return this.state == Mode.IDLE;
    }

}
