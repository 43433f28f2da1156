/*
 * Invocation handler that records attribute pairs per record id: each call stores args[0] mapped
 * to args[1] in a nested string map keyed by the id, creating that map on first use, so a repeated
 * name overwrites its earlier value.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MapInvocationHandler extends InvocationHandlerBase {
    public final Map data;

    public MapInvocationHandler(EventBus eventBus, Map data) {
        this.data = data;
    }

    @Override
    public void invoke(Method method, Object recordId, Object[] valueRecord) {
        if (!data.containsKey(recordId)) {
            data.put(recordId, new HashMap<String, String>());
        }
        Map<String, String> attrs = (Map<String, String>) data.get(recordId);
        attrs.put((String) valueRecord[0], (String) valueRecord[1]);
    }
}
