package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class LifecycleInterceptor extends InvocationHandlerBase {
    public final HookInstaller installer;

    public LifecycleInterceptor(HookInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        HookInstaller hookInstaller = this.installer;
        try {
            HookBridge.hookMethodIfNew(
                    Reflect.findMethod(
                            instance.getClass(),
                            HookInstaller.strings[1],
                            LayoutInflater.class,
                            ViewGroup.class,
                            Bundle.class),
                    new ViewCreationHandler(hookInstaller));
        } catch (NoSuchMethodException e) {
            hookInstaller.warnOnce();
            AppLog.error(HookInstaller.tag, HookInstaller.strings[2], e);
        }
        Activity activity = (Activity) args[0];
        boolean timed = RuntimeFlags.flag;
        for (ActivityObserver observer : this.installer.observers) {
            observer.onAttached(instance, activity);
            if (timed) {
                break;
            }
        }
    }
}
