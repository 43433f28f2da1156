/*
 * Invocation handler for hooked view creation that only logs the receiving instance under
 * HookInstaller's tag, ignoring the method and arguments.
 */
package app.core;

import java.lang.reflect.Method;

/** A hooked view creation: written to the log. */
public class ViewCreationHandler extends InvocationHandlerBase {
    public final HookInstaller installer;

    public ViewCreationHandler(HookInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        AppLog.debug(HookInstaller.tag, String.valueOf(instance));
    }
}
