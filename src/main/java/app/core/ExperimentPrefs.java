package app.core;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** The experiments' preference values, kept per store. */
public class ExperimentPrefs {
    public final Map<StoreKey, Map<String, Object>> store = new EnumMap<>(StoreKey.class);
    public final Map<ValueStore, Map<String, Object>> values = new EnumMap<>(ValueStore.class);
    public final Map<PreferenceScope, Map<String, Object>> scopes = new EnumMap<>(PreferenceScope.class);

    public synchronized Object get(ValueStore type, String key) {
        Map<String, Object> map = values.get(type);
        return map == null ? null : map.get(key);
    }

    /** Takes the preferences of the scope; true when they changed. */
    public synchronized boolean apply(PreferenceScope scope, Map<String, Object> prefs) {
        Map<String, Object> old = scopes.put(scope, new HashMap<>(prefs));
        return old == null ? !prefs.isEmpty() : !old.equals(prefs);
    }
}
