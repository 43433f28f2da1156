package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MapParamHandler extends InvocationHandlerBase {
    public final EventType eventType;
    public final EventBus eventBus;

    public MapParamHandler(EventBus eventBus, EventType eventType) {
        this.eventBus = eventBus;
        this.eventType = eventType;
    }

    @Override // app.core.InvocationHandlerBase
    @SuppressWarnings("unchecked")
    public void invoke(Method method, Object obj, Object[] objArr) {
        String str = (String) objArr[0];
        Map<String, Object> map = (Map) objArr[1];
        if (map == null) {
            map = new HashMap<>();
        }
        this.eventBus.tracker.track(str, this.eventType, map);
    }
}
