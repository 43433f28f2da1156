/*
 * An invocation handler that merges the owning EventBus's stored properties for the instance with
 * the map passed as the first argument, then dispatches the result with a fixed event type. The
 * dispatch path comes from a reflective string getter on the instance when that call succeeds.
 * Otherwise it is taken from the merged data, and failing that, a default is used.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ResultHandler extends InvocationHandlerBase {
    public final EventBus owner;
    public final Map extras;
    public final EventType listener;

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        int flag = EventBus.flag;
        // Creates an empty entry the first time an instance is seen and keeps any existing entry.
        if (!extras.containsKey(instance)) {
            extras.put(instance, new HashMap());
        }
        HashMap<String, Object> data = new HashMap<>();
        data.putAll(owner.properties.get(instance));
        // The argument map is added second, so its values win when a key collides with a stored
        // property.
        data.putAll((Map) args[0]);
        String path = null;
        try {
            // If the lookup or the call fails, the failure is logged at debug level and path stays
            // null, which selects the fallbacks below.
            Method getter = instance.getClass().getMethod(EventBus.strings[134], String.class);
            path = (String) getter.invoke(instance, EventBus.strings[137]);
        } catch (NoSuchMethodException exception) {
            AppLog.debugQuiet(EventBus.tag, EventBus.strings[136]);
        } catch (InvocationTargetException exception) {
            AppLog.debugThrowable(EventBus.tag, EventBus.strings[130], exception);
        } catch (IllegalAccessException exception) {
            AppLog.debugThrowable(EventBus.tag, EventBus.strings[132], exception);
        }
        // Without a getter result, the path comes from data when one of two marker keys is
        // present, and otherwise a fixed default is used.
        if (path == null) {
            if (data.containsKey(EventBus.strings[138])) {
                path = (String) data.get(EventBus.strings[131]);
            } else if (data.containsKey(EventBus.strings[135])) {
                path = (String) data.get(EventBus.strings[133]);
            } else {
                path = EventBus.strings[129];
            }
        }
        owner.dispatcher.dispatch(path, listener, data);
        // flag is read once at entry, and when it is nonzero the shared BaseTask.counter is
        // incremented after dispatch.
        if (flag != 0) {
            BaseTask.counter++;
        }
    }

    public ResultHandler(EventBus owner, Map extras, EventType res) {
        this.owner = owner;
        this.extras = extras;
        this.listener = res;
    }
}
