/*
 * Turns a proxied call into an observer notification on an EventBus's dispatcher, and can fold an
 * extra argument into the event data under a fixed key.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ProxyHandler extends InvocationHandlerBase {

    public final EventBus sink;
    public final String key;
    public final EventType meta;

    @Override
    public void invoke(Method method, Object proxy, Object[] args) {
        // Expects at least three arguments: a String event type, a Map or null, and an optional
        // extra value.
        String eventType = (String) args[0];
        Map data = (Map) args[1];
        if (data == null) {
            data = new HashMap<>();
        }
        // The caller's map is copied before the put, so it is never changed. For example, with key
        // "id" and args[2] of 5, observers get a new map that holds every original entry plus
        // id→5.
        if (args[2] != null) {
            Map inner = data;
            data = new HashMap<>(inner);
            data.put(key, args[2]);
        }
        Map extra = data;
        sink.dispatcher.notifyObservers(eventType, meta, extra);
    }

    public ProxyHandler(EventBus sink, String key, EventType meta) {
        this.sink = sink;
        this.key = key;
        this.meta = meta;
    }
}
