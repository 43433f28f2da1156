package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Tags by group, as rules look them up. */
public class TagRegistry {
    public Map<String, Set<String>> tags = new HashMap<>();

    public final StateDatabase database = new StateDatabase();

    public StateDatabase getDatabase() {
        return database;
    }
}
