/*
 * Queues callbacks that need the current Activity and delivers them on that Activity's UI thread,
 * with a direct path when already running inside runGuarded on the same thread. post wraps a
 * BaseTask in an ActionActivityCallback and hands it to addListener. addListener either attaches
 * the Activity at once or appends to the PendingActivityQueue's pending list and calls
 * notifyActivity, which posts an ActivityDispatchTask through runOnUiThread. runGuarded marks the
 * runner as in progress for the calling thread and restores the previous values afterwards.
 * execute instead submits work to the executor held by ExecutorHolder.
 */
package app.core;

import android.app.Activity;

import app.ui.UiHelpers;

public class ActivityTaskRunner {
    public Activity activity;
    /**
     * Thread currently inside runGuarded, or null; addListener compares it with
     * Thread.currentThread() to choose the direct path.
     */
    public Thread callerThread;
    public final ExecutorHolder executor;
    /**
     * True only while runGuarded is executing a task; checkRunning throws when it is false.
     */
    public boolean inProgress;
    /**
     * Holds the current Activity and the pending callback list; addListener locks this object
     * before touching that list.
     */
    public final PendingActivityQueue lifecycle;

    /**
     * Strings filled by the static block below; slots 3 to 7 are used in this class as log and
     * exception texts.
     */
    public static final String[] keys;

    static {
        // Each pass runs every char through an XOR mask picked by its position modulo 5, interns
        // the result and lets the switch choose the next slot. States go -1, 0, 1 and so on up to
        // 6, filling indices 0 to 7 in order; the last state publishes the array and sets TAG.
        String[] decoded = new String[8];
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
                        // The mask cycles with the position: slot 0 uses 3, 1 uses 99, 2 uses 92,
                        // 3 uses 115 and 4 uses 77, so position 7 (slot 2) uses 92.
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 77 : 115 : 92 : 99 : 3));
                        counter++;
                        pos = end;
                    } while (end == 0);
                    pending = 0;
                    continue;
                }
                if (pos <= counter) {
                    String value = UiHelpers.internChars(chars);
                    switch (state) {
                        case 0:
                            decoded[index] = value;
                            encoded = "";
                            state = 1;
                            index = 2;
                            break;
                        case 1:
                            decoded[index] = value;
                            encoded = "";
                            state = 2;
                            index = 3;
                            break;
                        case 2:
                            decoded[index] = value;
                            encoded = "";
                            state = 3;
                            index = 4;
                            break;
                        case 3:
                            decoded[index] = value;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            decoded[index] = value;
                            encoded = "";
                            state = 5;
                            index = 6;
                            break;
                        case 5:
                            decoded[index] = value;
                            encoded = "";
                            state = 6;
                            index = 7;
                            break;
                        case 6:
                            decoded[index] = value;
                            keys = decoded;
                            // TAG is a blank final declared below, so this single assignment in
                            // the final state is the only place it gets its value.
                            TAG = ActivityTaskRunner.class.getSimpleName();
                            break outer;
                        default:
                            decoded[index] = value;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                end = pos;
                pos = counter;
                pending = 1;
            }
        }
    }

    public static final String TAG;

    public ActivityTaskRunner() {
        // The queue is given this runner as well as a null first argument.
        this.lifecycle = new PendingActivityQueue(null, this);
        this.executor = new ExecutorHolder(ExecutorConfig.DEFAULT);
        this.callerThread = null;
        this.inProgress = false;
        this.activity = null;
    }

    /**
     * Runs the task once an Activity is available, using the same routing as addListener.
     */
    public void post(BaseTask task) {
        addListener(new ActionActivityCallback(this, task));
    }

    public void addListener(ActivityTask callback) {
        // Called from inside runGuarded on the same thread: hand the activity over directly.
        if (this.inProgress && this.callerThread == Thread.currentThread()) {
            String label = Console.LABEL;
            // The callback receives whatever Activity the queue holds at this moment.
            callback.attach(this.lifecycle.getActivity());
            // Unless ViewTracker2.debug is set, the direct path ends here; with it set, the
            // callback is also queued and dispatched again later.
            if (!ViewTracker2.debug) {
                return;
            }
        }
        final PendingActivityQueue queue = this.lifecycle;
        // Locking the queue itself keeps concurrent addListener calls from interleaving on the
        // pending list.
        synchronized (queue) {
            queue.pending.add(callback);
        }
        // Dispatch is tried after every enqueue; with no Activity present only a warning is
        // logged.
        notifyActivity();
    }

    /**
     * Synchronized, so one runner runs only one guarded task at a time. Saving and restoring the
     * old thread and flag lets a nested runGuarded on the same thread, which the reentrant lock
     * allows, return to the outer state rather than clearing it.
     */
    public synchronized void runGuarded(BaseTask task) {
        Thread oldThread = this.callerThread;
        this.callerThread = Thread.currentThread();
        boolean oldProgress = this.inProgress;
        this.inProgress = true;
        try {
            // ErrorGuard.runSafely runs the task under this class's TAG; the finally block
            // restores state even if it throws.
            ErrorGuard.runSafely(TAG, task);
        } finally {
            this.callerThread = oldThread;
            this.inProgress = oldProgress;
        }
    }

    public void checkState() {
        // Only reads a static field; there is no other check here.
        String label = Defaults.LABEL;
    }

    /**
     * Called outside runGuarded, this logs keys[5] and throws IllegalStateException with keys[4];
     * the catch rethrows the same exception unchanged.
     */
    public void checkRunning() {
        try {
            checkState();
            if (!this.inProgress) {
                AppLog.errorLogged(TAG, keys[5]);
                throw new IllegalStateException(keys[4]);
            }
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    /**
     * Wraps the task together with its holder in a SubmittedTask; no Activity is involved.
     */
    public void execute(BaseTask task) {
        final ExecutorHolder holder = this.executor;
        holder.executor.submit(new SubmittedTask(holder, task));
    }

    /**
     * Looks the Activity up at call time. With none, only keys[3] is logged; otherwise an
     * ActivityDispatchTask is posted to that Activity's UI thread.
     */
    public final void notifyActivity() {
        Activity activity = this.lifecycle.getActivity();
        if (activity == null) {
            AppLog.warn(TAG, keys[3]);
        } else {
            activity.runOnUiThread(new ActivityDispatchTask(this, activity));
        }
    }

    /**
     * The given Activity must be the very instance the queue holds, compared by reference;
     * otherwise keys[7] is logged and keys[6] is thrown.
     */
    public void checkActivity(Activity activity) {
        try {
            if (this.lifecycle.getActivity() != activity) {
                AppLog.errorLogged(TAG, keys[7]);
                throw new IllegalStateException(keys[6]);
            }
        } catch (IllegalStateException e) {
            throw e;
        }
    }

}
