package app.core;

import java.util.Map;
import java.util.WeakHashMap;

/** The trackers of objects, one an object: bound ones, and placeholders for objects not bound yet. */
public class TrackerRegistry<T> {
    /** The placeholders; an update of the object takes its placeholder out. */
    public final Map<Object, Object> items = new WeakHashMap<>();
    public final Map<Object, T> bound = new WeakHashMap<>();

    public synchronized T find(Object key) {
        return bound.get(key);
    }

    public synchronized void add(Object key, T tracker) {
        items.remove(key);
        bound.put(key, tracker);
    }

    /** The bound tracker of the object, else its placeholder. */
    public synchronized Object get(Object key) {
        T tracker = bound.get(key);
        return tracker != null ? tracker : items.get(key);
    }

    public synchronized void put(Object key, Object placeholder) {
        items.put(key, placeholder);
    }
}
