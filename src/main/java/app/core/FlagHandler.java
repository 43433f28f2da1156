/*
 * An invocation handler whose only effect is setting HookBridge.fallbackApplied to true. It
 * ignores the method, the instance and the arguments.
 */
package app.core;

import java.lang.reflect.Method;

public final class FlagHandler extends InvocationHandlerBase {

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        HookBridge.fallbackApplied = true;
    }
}
