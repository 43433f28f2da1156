package app.core;

/** The config update waiting to be applied: the config, the keys it came under and whether it is forced. */
public class ConfigStore {
    public PageConfig config;
    public String primaryKey;
    public String secondaryKey;
    public boolean force;

    public synchronized void submitUpdate(PageConfig config, String primaryKey, String secondaryKey, boolean force) {
        this.config = config;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.force = force;
    }
}
