package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the events the SDK's proxies catch on to its listeners; keeps the properties set on targets. */
public class EventChannel {
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Object, Map<String, Object>> properties = new ConcurrentHashMap<>();

    public void post(String category, EventType type, Map<String, Object> data) {
        for (EventListener listener : listeners) {
            listener.onEvent(category, type, data);
        }
    }

    public void post(EventType type) {
        post(null, type, new HashMap<>());
    }

    public void notifyObservers(String category, EventType type, Map<String, Object> data) {
        post(category, type, data);
    }

    public void track(String category, EventType type, Map<String, Object> data) {
        post(category, type, data);
    }

    public void dispatch(String category, EventType type, Map<String, Object> data) {
        post(category, type, data);
    }

    public void setProperty(Object target, String name, Object value) {
        properties.computeIfAbsent(target, k -> new ConcurrentHashMap<>()).put(name, value);
    }
}
