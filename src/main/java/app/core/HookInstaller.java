/*
 * Installs reflective hooks on four lifecycle methods of classes loaded by name from the given
 * ClassLoader, and binds each hook to an interceptor that shares this installer. If hooking is
 * disabled, the constructor only logs a warning. Otherwise it tries two candidate class names in
 * order, calls registerHooks for each one that loads, and stops after the first when
 * ControlFlags.shortCircuit is set. Load failures and missing methods are logged, and warnOnce
 * adds a single warning the first time either happens.
 */
package app.core;

import android.app.Activity;

import app.ui.UiHelpers;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HookInstaller {
    /**
     * Assigned in the static initializer from NullCallback's simple name, not this class's.
     */
    public static final String tag;
    /**
     * Copy-on-write, so iteration works on a snapshot and concurrent additions do not throw during
     * it.
     */
    public List<ViewBinder2> listeners = new CopyOnWriteArrayList<>();
    public List<ActivityObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Set only by warnOnce, once its warning has been logged.
     */
    public boolean hooked = false;

    public HookInstaller(ClassLoader classLoader) {
        // Read once, before the loop starts.
        boolean shortCircuit = ControlFlags.shortCircuit;
        // When disabled, no class is loaded and both lists stay empty.
        if (!HookBridge.isHookingEnabled()) {
            AppLog.warn(tag, String.format(strings[6]));
            return;
        }
        boolean loaded = false;
        for (String className : new String[]{strings[3], strings[7]}) {
            try {
                // registerHooks catches its own NoSuchMethodException, so loaded becomes true even
                // when a loaded class lacks some methods.
                registerHooks(classLoader.loadClass(className));
                loaded = true;
            } catch (ClassNotFoundException exception) {
                // once a class has been hooked, a missing alternative is not reported
                if (!loaded && !className.equals(strings[5])) {
                    // If the first candidate is missing, its failure is logged even though the
                    // second candidate may load later.
                    warnOnce();
                    AppLog.debugThrowable(tag, strings[4] + className, exception);
                }
            }
            // With shortCircuit set, only the first candidate is tried, whether or not it loaded.
            if (shortCircuit) {
                break;
            }
        }
    }

    /**
     * Logs strings[0] at most once per installer, and later calls do nothing.
     */
    public final void warnOnce() {
        if (!hooked) {
            AppLog.warning(tag, strings[0]);
            hooked = true;
        }
    }

    /**
     * Hooks one method of cls that takes an Activity and three methods looked up with no
     * parameters, each with a new interceptor bound to this installer. The first lookup failure
     * skips the hooks after it, but hooks already installed stay in place.
     */
    public final void registerHooks(Class<?> cls) {
        try {
            Method method = Reflect.findMethod(cls, strings[10], Activity.class);
            HookBridge.hookMethodIfNew(method, new LifecycleInterceptor(this));
            HookBridge.hookMethodIfNewEnabled(Reflect.findMethod(cls, strings[9]), new PauseInterceptor(this));
            HookBridge.hookMethodIfNewEnabled(Reflect.findMethod(cls, strings[11]), new ForwardingHandler(this));
            HookBridge.hookMethodIfNewEnabled(Reflect.findMethod(cls, strings[8]), new StopInterceptor(this));
        } catch (NoSuchMethodException exception) {
            warnOnce();
            AppLog.errorCause(tag, strings[12], exception);
        }
    }

    // XOR-decodes the string table
    static {
        // Each pass through decode yields one string. index starts at -1, so the first string
        // lands in slot 0, and each later pass fills the next slot up to 12. strings and tag are
        // assigned only after the last slot is filled.
        String[] local = new String[13];
        int index = -1;
        String current = "";
        decode:
        while (true) {
            char[] arr = current.toCharArray();
            int len = arr.length;
            int i = 0;
            int limit = 0;
            boolean active;
            int position = 0;
            if (len <= 1) {
                limit = len;
                active = true;
            } else {
                i = len;
                active = false;
            }
            while (true) {
                if (active) {
                    position = i;
                    do {
                        char ch = arr[i];
                        // The mask cycles through five characters, chosen by position mod 5.
                        int level = position % 5;
                        char mask;
                        if (level != 0) {
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        mask = '&';
                                    } else {
                                        mask = 'H';
                                    }
                                } else {
                                    mask = '8';
                                }
                            } else {
                                mask = 'b';
                            }
                        } else {
                            mask = 'J';
                        }
                        arr[i] = (char) (ch ^ mask);
                        position++;
                        i = limit;
                    } while (limit == 0);
                    active = false;
                    continue;
                }
                if (i <= position) {
                    String processed = UiHelpers.internChars(arr);
                    switch (index) {
                        case 0:
                            local[1] = processed;
                            index = 1;
                            current = "";
                            continue decode;
                        case 1:
                            local[2] = processed;
                            index = 2;
                            current = "";
                            continue decode;
                        case 2:
                            local[3] = processed;
                            index = 3;
                            current = "";
                            continue decode;
                        case 3:
                            local[4] = processed;
                            index = 4;
                            current = "";
                            continue decode;
                        case 4:
                            local[5] = processed;
                            index = 5;
                            current = "";
                            continue decode;
                        case 5:
                            local[6] = processed;
                            index = 6;
                            current = "";
                            continue decode;
                        case 6:
                            local[7] = processed;
                            index = 7;
                            current = "";
                            continue decode;
                        case 7:
                            local[8] = processed;
                            index = 8;
                            current = "";
                            continue decode;
                        case 8:
                            local[9] = processed;
                            index = 9;
                            current = "";
                            continue decode;
                        case 9:
                            local[10] = processed;
                            index = 10;
                            current = "";
                            continue decode;
                        case 10:
                            local[11] = processed;
                            index = 11;
                            current = "";
                            continue decode;
                        case 11:
                            local[12] = processed;
                            strings = local;
                            String nameTag = NullCallback.class.getSimpleName();
                            tag = nameTag;
                            break decode;
                        default:
                            local[0] = processed;
                            index = 0;
                            current = "";
                            continue decode;
                    }
                }
                limit = i;
                i = position;
                active = true;
            }
        }
    }

    /**
     * Thirteen entries, read at fixed indexes above and assigned at the end of the static
     * initializer.
     */
    public static final String[] strings;
}
