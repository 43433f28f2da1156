/*
 * Handler that ignores the called method and its arguments and posts EventType.CALLBACK to the
 * host EventBus queue on each invocation.
 */
package app.core;

import java.lang.reflect.Method;

public class MethodCallbackHandler extends InvocationHandlerBase {
    public final EventBus host;

    public MethodCallbackHandler(EventBus host, ValueCapture capture) {
        this.host = host;
    }

    @Override
    public void invoke(Method method, Object src, Object[] args) {
        // Every call posts the same event type, whatever the method or arguments.
        this.host.queue.post(EventType.CALLBACK);
    }

}
