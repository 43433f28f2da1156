/*
 * Context that rules are evaluated against: eight maps and strings fixed at construction, plus
 * mutable flags, options, meta, source, version and rank. The with* methods copy the state and
 * change one field, leaving the receiver as it was. Copies are shallow: every map and the Meta
 * object are shared by reference, so a change to options or meta made through one state shows in
 * all its copies.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** What rules are evaluated against: the values, flags and extras of the moment, and where to look things up. */
public class ViewState {
    /** URL templates and the values they are filled with. */
    public static class Meta {
        public final Map<String, String> templates = new HashMap<>();
        public final Map<String, String> values = new HashMap<>();
    }

    public final Map<String, Object> attributes;
    public final Map<String, Object> properties;
    public final String device;
    public final String app;
    public final Map<String, Object> values;
    public final Map<String, Set<String>> groups;
    public final Map<String, Object> experiments;
    public final Map<String, Object> extras;
    /**
     * Starts as the immutable empty map, so putting into it throws; replace it through withFlags
     * instead.
     */
    public Map<String, Object> flags = Collections.emptyMap();
    public Map<String, Object> options = new HashMap<>();
    public Meta meta = new Meta();
    public Lookup source;
    public int version;
    public int rank;

    public ViewState(Map<String, Object> attributes, Map<String, Object> properties, String device, String app,
            Map<String, Object> values, Map<String, Set<String>> groups, Map<String, Object> experiments,
            Map<String, Object> extras) {
        this.attributes = attributes;
        this.properties = properties;
        this.device = device;
        this.app = app;
        this.values = values;
        this.groups = groups;
        this.experiments = experiments;
        this.extras = extras;
    }

    /**
     * Carries across every field, including the mutable ones the constructor does not take. A new
     * field must be added here too, or copies will drop it.
     */
    public ViewState copy() {
        ViewState state = new ViewState(attributes, properties, device, app, values, groups, experiments, extras);
        state.flags = flags;
        state.options = options;
        state.meta = meta;
        state.source = source;
        state.version = version;
        state.rank = rank;
        return state;
    }

    public ViewState withVersion(int version) {
        ViewState state = copy();
        state.version = version;
        return state;
    }

    public ViewState withRank(int rank) {
        ViewState state = copy();
        state.rank = rank;
        return state;
    }

    public ViewState withFlags(Map<String, Object> flags) {
        ViewState state = copy();
        state.flags = flags;
        return state;
    }
}
