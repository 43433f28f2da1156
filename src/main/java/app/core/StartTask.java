/*
 * Records app startup metrics. It times how long it takes to dispatch an InitializationTask under
 * the current thread mode, reads launch flags from AppEnvironment, and writes all of it into the
 * shared StartupStats under that object's lock before notifying listeners. The verbose flag is
 * read once at the start and drives both the dispatch branches and the final flag update.
 */
package app.core;

import android.content.Context;

import app.ui.UiHelpers;

import java.util.Objects;

public final class StartTask extends BaseTask {

    public static final String TAG;

    public final Listener scheduler;
    public final Context context;
    public final String name;

    static {
        // The tag is made with the same five-key XOR cycle by index, then interned.
        char[] arr = "".toCharArray();
        int i = 0;
        do {
            char t;
            switch (i % 5) {
                case 0:
                    t = (char) 18;
                    break;
                case 1:
                    t = (char) 127;
                    break;
                case 2:
                    t = (char) 48;
                    break;
                case 3:
                    t = (char) 25;
                    break;
                default:
                    t = (char) 15;
                    break;
            }
            arr[i] = (char) (arr[i] ^ t);
            i++;
        } while (i < arr.length);
        TAG = UiHelpers.internChars(arr);
    }

    @Override
    public void run() {
        final boolean debug = AppConfig.verbose;
        // The timer starts before the thread mode is reset and the task is dispatched, so duration
        // includes the dispatch work.
        long before = AppConfig.taskRunner.pipe.elapsedTime();
        Objects.requireNonNull(scheduler);
        String v = Defaults.value;
        Objects.requireNonNull(scheduler);
        // The mode is forced to DEFAULT, so the first branch below normally matches.
        PlatformMode defaultMode = ThreadDispatcher.threadMode = PlatformMode.DEFAULT;
        Objects.requireNonNull(scheduler);
        Console.print(TAG + "false");
        InitializationTask task1 = new InitializationTask(this);
        dispatch:
        {
            // Without verbose, the task is only enqueued async. With verbose, control falls
            // through: if the mode is still DEFAULT it is also queued with a timeout of 3, and
            // under WORKER it is posted now and queued with a timeout.
            if (ThreadDispatcher.threadMode == defaultMode) {
                ThreadDispatcher.enqueueAsync(task1);
                // With verbose off, the labelled break skips the other dispatch paths.
                if (!debug) {
                    break dispatch;
                }
            }
            if (ThreadDispatcher.threadMode == PlatformMode.WORKER) {
                ThreadDispatcher.postNow(task1);
                if (debug) {
                    ThreadDispatcher threadDispatcher2 = ThreadDispatcher.getInstance();
                    threadDispatcher2.enqueueWithTimeout(task1, 3);
                }
            } else {
                ThreadDispatcher threadDispatcher2 = ThreadDispatcher.getInstance();
                threadDispatcher2.enqueueWithTimeout(task1, 3);
            }
        }
        Objects.requireNonNull(scheduler);
        StartupStats stats = AppConfig.startupStats;

        long duration = AppConfig.taskRunner.pipe.elapsedSince(before);
        Objects.requireNonNull(scheduler);
        // Both flags are loaded lazily from the context on first access.
        if (AppEnvironment.firstLaunch == null) {
            AppEnvironment.load(context);
        }
        final boolean firstLaunch = AppEnvironment.firstLaunch;
        if (AppEnvironment.versionChanged == null) {
            AppEnvironment.load(context);
        }
        final boolean isFirstStartupOfVersion = AppEnvironment.versionChanged;
        // All fields are set and recorded is marked true inside one lock before notifyChanged, so
        // a reader holding the same lock sees a complete record.
        synchronized (stats) {
            String[] messages = StartupStats.MESSAGES;
            Console.print(messages[6] + duration + messages[5] + firstLaunch + messages[7] + isFirstStartupOfVersion);
            stats.launchInfo = AppEnvironment.launchInfo();
            stats.duration = duration;
            stats.extra = null;
            stats.firstLaunch = firstLaunch;
            stats.versionChanged = isFirstStartupOfVersion;
            stats.recorded = true;
            stats.notifyChanged();
        }
        // When BaseTask.counter is non-zero, verbose becomes the opposite of the value read at the
        // start of run.
        if (BaseTask.counter != 0) {
            AppConfig.verbose = !debug;
        }
    }

    public StartTask(Listener ctx, Context context, String name) {
        this.scheduler = ctx;
        this.context = context;
        this.name = name;
    }
}
