package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A tree of records keyed by path; each step keeps the newest records given for it. */
public class RouteSet {
    public static boolean halted;
    public final Map<JsonRecord2, VersionedList> children = new LinkedHashMap<>();

    public static RouteSet empty() {
        return new RouteSet();
    }

    public synchronized void insertPath(List<JsonRecord2> path, List<BaseRecord2> pending, int index, int version) {
        JsonRecord2 step = path.get(index);
        VersionedList child = children.get(step);
        if (child == null) {
            child = new VersionedList(step);
            children.put(step, child);
        }
        child.update(path, pending, index + 1, version);
    }

    /** The branches whose key matches the node. */
    public synchronized RouteSet scoreAll(JsonRecord2 node, MatchOptions options) {
        RouteSet result = new RouteSet();
        for (Map.Entry<JsonRecord2, VersionedList> e : children.entrySet()) {
            if (e.getKey().countMatches(node, options) > 0) {
                result.children.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }
}
