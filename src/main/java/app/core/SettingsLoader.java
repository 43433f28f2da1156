package app.core;

import org.json.JSONObject;

/** Reads counters stored under the earlier key into the manager's snapshot; nothing is written under it again. */
public class SettingsLoader extends ResultHandler2<JSONObject> {
    // blanked table
    public static final String[] keys = {""};

    public final SnapshotManager manager;
    public final TaskRunner context;

    public SettingsLoader(SnapshotManager manager, TaskRunner context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public String getKey() {
        return keys[0];
    }

    @Override
    public JSONObject produce() {
        return null;
    }

    @Override
    public void apply(JSONObject stored) {
        if (stored != null) {
            manager.loadFromMap(JsonUtil.toObjectMap(stored));
        }
    }
}
