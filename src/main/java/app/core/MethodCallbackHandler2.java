package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Forwards an intercepted call to the event bus, using the first argument
 * as the event name and tagging it with the registered {@link EventType}.
 */
public class MethodCallbackHandler2 extends InvocationHandlerBase {

    public final EventBus owner;
    public final EventType callback;

    @Override
    public void invoke(Method method, Object target, Object[] args) {
        owner.handlers.dispatch((String) args[0], callback,
                new HashMap<>());
    }

    public MethodCallbackHandler2(EventBus owner,
                                  EventType callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
