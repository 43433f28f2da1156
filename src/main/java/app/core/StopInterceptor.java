package app.core;

import java.lang.reflect.Method;

public class StopInterceptor extends InvocationHandlerBase {
    public final HookInstaller installer;

    public StopInterceptor(HookInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        boolean timed = RuntimeFlags.flag;
        for (ActivityObserver observer : this.installer.observers) {
            observer.onStopped(instance);
            if (timed) {
                break;
            }
        }
    }
}
