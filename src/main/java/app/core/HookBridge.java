package app.core;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Which methods are hooked and what runs when they are called (see MethodInvocation). A plain
 * registry: nothing here patches the runtime, so a hook runs only where a MethodInvocation is made.
 */
public class HookBridge {
    // blanked message table
    public static final String[] strings = new String[82];
    public static final Map<Method, CallInterceptor> backups = new HashMap<>();
    public static final Map<Method, CopyOnWriteArrayList<InvocationHandlerBase>> callbacks = new HashMap<>();
    public static volatile boolean ready;
    public static volatile boolean active;
    public static volatile boolean loaded;
    public static volatile boolean paused;
    public static volatile boolean fallbackApplied;
    public static volatile boolean needsRetry;
    public static int users;

    static {
        Arrays.fill(strings, "");
    }

    public static boolean isHookingEnabled() {
        return ready && active;
    }

    /** True, and held until releaseBridge, when hooks may be added now. */
    public static synchronized boolean isBridgeActive() {
        if (!isHookingEnabled()) {
            return false;
        }
        users++;
        return true;
    }

    public static synchronized void releaseBridge() {
        users--;
    }

    public static synchronized void hookMethodIfNew(Method method, InvocationHandlerBase handler) {
        if (method != null && !callbacks.containsKey(method)) {
            callbacks.put(method, new CopyOnWriteArrayList<>(new InvocationHandlerBase[] {handler}));
        }
    }

    public static void hookMethodIfNewEnabled(Method method, InvocationHandlerBase handler) {
        if (isHookingEnabled()) {
            hookMethodIfNew(method, handler);
        }
    }

    /** Drops the methods left with no handler. */
    public static synchronized void gcIfIdle() {
        callbacks.values().removeIf(List::isEmpty);
    }
}
