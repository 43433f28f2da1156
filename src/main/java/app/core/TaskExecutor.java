/*
 * Runs tasks between start and stop callbacks, logging and reporting any IOException. It also
 * checks that the code runs in the process declared for BackgroundService. That check runs only
 * when enabled is true, is cached in static fields shared by every instance, and always passes
 * while enabled is false. isOnline builds a new NetworkMonitor on each call.
 */
package app.core;

import android.content.Context;

import app.ui.UiHelpers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TaskExecutor {
    public static final String tag;
    public static final String[] strings;
    public Reporter callback;
    public Context context;
    public Callback cache;
    public EventSinkBase executor;
    public Map<String, EventLogger> entries;
    public MessengerBridge clock;
    /**
     * Static, so the first enabled instance that checks fixes the result for every instance in the
     * process.
     */
    public static boolean signatureValid;
    public static boolean signatureChecked;
    /**
     * While this is false, isSignatureValid returns true without looking at processes.
     */
    public boolean enabled = false;
    public boolean initialized = false;

    public TaskExecutor(Reporter functionalRuntimeExceptionsCallback) {
        this.callback = functionalRuntimeExceptionsCallback;
        this.cache = new NoOpHook();
        this.entries = new HashMap();
        this.executor = new EventSink2(this);
        this.clock = new DefaultMessengerBridge();
    }

    /**
     * If onStart throws, the task does not run and onStop is not called. An IOException from any
     * step is logged and reported, and other exceptions propagate after onStop.
     */
    public void runGuarded(BaseTask runnable) {
        try {
            this.cache.onStart();
            try {
                runnable.run();
            } finally {
                this.cache.onStop();
            }
        } catch (IOException e) {
            AppLog.errorCause(tag, strings[3], e);
            this.callback.reportError(ClientEvent.TASK_IO_FAILURE, e);
        }
    }

    public void verifyOrReport() {
        if (!isSignatureValid()) {
            // A fresh exception is made for the log and another for the report, and each carries
            // the stack of this call.
            AppLog.errorCause(tag, strings[2], new Exception());
            this.callback.reportError(ClientEvent.PROCESS_MISMATCH, new Exception());
        }
    }

    public boolean isSignatureValid() {
        if (!this.enabled) {
            return true;
        }
        if (!signatureChecked) {
            // Compares the process name declared for BackgroundService with the current process
            // name, which requires that context has been set.
            signatureValid = AppEnvironment.getServiceProcessName(this.context, BackgroundService.class.getName()).equals(AppEnvironment.getCurrentProcessName(this.context));
            signatureChecked = true;
        }
        return signatureValid;
    }

    // XOR-decodes the string table
    static {
        // Each pass through decode fills one of four slots, starting with slot 0 and ending with
        // slot 3. The final pass also publishes the table and the tag.
        String[] mStrings = new String[4];
        int i = -1;
        String cs = "";
        decode:
        while (true) {
            char[] arr = cs.toCharArray();
            int arrSize = arr.length;
            int i2 = 0;
            int limit = 0;
            int counter = 0;
            boolean active;
            if (arrSize <= 1) {
                limit = arrSize;
                active = true;
            } else {
                i2 = arrSize;
                active = false;
            }
            while (true) {
                if (active) {
                    counter = i2;
                    do {
                        char x = arr[i2];
                        int f = counter % 5;
                        char theX = f != 0 ? f != 1 ? f != 2 ? f != 3 ? 'Z' : 'J' : '+' : 'J' : 'V';
                        arr[i2] = (char) (x ^ theX);
                        counter++;
                        i2 = limit;
                    } while (limit == 0);
                    active = false;
                    continue;
                }
                if (i2 <= counter) {
                    String s = UiHelpers.internChars(arr);
                    switch (i) {
                        case 0:
                            mStrings[1] = s;
                            i = 1;
                            cs = "";
                            continue decode;
                        case 1:
                            mStrings[2] = s;
                            i = 2;
                            cs = "";
                            continue decode;
                        case 2:
                            mStrings[3] = s;
                            strings = mStrings;
                            tag = TaskExecutor.class.getSimpleName();
                            // Both cache flags start false, so the first enabled call performs the
                            // check.
                            signatureValid = false;
                            signatureChecked = false;
                            break decode;
                        default:
                            mStrings[0] = s;
                            i = 0;
                            cs = "";
                            continue decode;
                    }
                }
                limit = i2;
                i2 = counter;
                active = true;
            }
        }
    }

    /** Whether the device is online (never without a context). */
    public boolean isOnline() {
        // A null context returns false without building a monitor.
        return context != null && new NetworkMonitor(context, null, null).isOnline();
    }
}
