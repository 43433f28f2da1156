package app.core;

import java.lang.reflect.Method;

/** Runs when a hooked method is called (see HookBridge and MethodInvocation). */
public abstract class InvocationHandlerBase {
    public static int count;

    public void handle(Method method, Object target, Object[] args, Object result) {
        invoke(method, target, args);
    }

    public abstract void invoke(Method method, Object target, Object[] args);
}
