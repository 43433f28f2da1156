package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What a config version gave: its named items and flags, the record labels with their ids, the active ids, the names asked for and the endpoints. */
public class CacheSnapshot {
    public final ConfigVersion state;
    public final Map<String, BaseEvent> items;
    public final Map<String, BaseEvent> flags;
    public final Map<String, Long> infos;
    public final Set<Long> ids;
    public final Set<String> names;
    public final List<Endpoint> endpoints;

    public CacheSnapshot(ConfigVersion state, Map<String, ? extends BaseEvent> items, Map<String, ? extends BaseEvent> flags, Map<String, Long> infos, Set<Long> ids, Set<String> names, List<Endpoint> endpoints) {
        this.state = state;
        this.items = Collections.unmodifiableMap(new HashMap<>(items));
        this.flags = Collections.unmodifiableMap(new HashMap<>(flags));
        this.infos = Collections.unmodifiableMap(new HashMap<>(infos));
        this.ids = Collections.unmodifiableSet(new HashSet<>(ids));
        this.names = Collections.unmodifiableSet(new HashSet<>(names));
        this.endpoints = endpoints;
    }
}
