package app.core;

import java.lang.reflect.Method;

public class ValueCapture extends InvocationHandlerBase {
    public final EventBus eventBus;
    public final Target target;
    public final String name;

    @Override // app.core.InvocationHandlerBase
    public void invoke(Method method, Object obj, Object[] objArr) {
        this.eventBus.tracker.setProperty(this.target, this.name, objArr[0]);
    }

    public ValueCapture(EventBus eventBus, Target target, String str) {
        this.eventBus = eventBus;
        this.target = target;
        this.name = str;
    }
}
