package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/** The SDK's experiments: their ids and state, the events queued about them and the views they track. */
public class ExperimentManager {
    public static String TAG;
    public ExperimentPrefs prefs = new ExperimentPrefs();
    public boolean shutdown;
    public boolean stopped;
    // blanked table
    public static final String[] strings = new String[65];

    static {
        Arrays.fill(strings, "");
    }
    public boolean eventsEnabled;
    public ExperimentLock lock = new ExperimentLock();

    public ExperimentDispatcher dispatcher = new ExperimentDispatcher();
    public ExperimentLoader loader = new ExperimentLoader();
    public ExperimentSession session = new ExperimentSession();
    public ExperimentIdentity identity = new ExperimentIdentity();
    public ExperimentConfig currentConfig = new ExperimentConfig();
    public SnapshotHolder cacheHolder = new SnapshotHolder();
    /** Where the stored preferences come from (StoredPreferences once the SDK has set up). */
    public Object sink;
    /** Hands a new page config on to the experiments' store (see SaveTask). */
    @SuppressWarnings("rawtypes")
    public Recorder recorder;
    public Provider2<HdCollection> provider;
    public Set<Long> primaryData = new HashSet<>();
    public boolean secondaryData;
    public ViewState state;

    public int pending;
    public boolean available;
    public Set allowedTypes = Collections.emptySet();
    public final Set<Long> experimentIds = new HashSet<>();
    public final Set<Long> seenIds = new HashSet<>();
    public final Map<String, Object> reflector = new HashMap<>();
    public final Map<String, Object> overrides = new HashMap<>();
    public final List<BaseTask> refreshCallbacks = new CopyOnWriteArrayList<>();
    public List<JSONObject> lastSent = Collections.emptyList();
    public CacheSnapshot previousSnapshot;
    public CacheSnapshot currentSnapshot;

    /** Counts the activities shown and pending work by delta. */
    public static void adjustPending(ExperimentManager manager, int delta) {
        synchronized (manager) {
            manager.pending += delta;
        }
    }

    /** Asks the loader for fresh experiments; the callback runs once they are loaded. */
    public void requestRefresh(BaseTask callback) {
        refreshCallbacks.add(callback);
        loader.reload();
    }

    /** Runs the callbacks of the refreshes asked for so far. */
    public void onRefreshed() {
        for (BaseTask callback : refreshCallbacks) {
            refreshCallbacks.remove(callback);
            callback.run();
        }
    }

    public void applyRemoteConfig(List<JSONObject> events) {
        lastSent = events;
    }

    public synchronized OverrideSnapshot getSnapshot() {
        return new OverrideSnapshot(new HashMap<>(overrides));
    }

    public void updateAvailability(boolean available) {
        this.available = available;
    }

    public synchronized void clearCaches() {
        reflector.clear();
        seenIds.clear();
    }

    public synchronized Set<Long> getExperimentIds() {
        return new HashSet<>(experimentIds);
    }

    /** The reference sent for an experiment: its id, the version last seen and the pending count. */
    public LongTriple buildExperimentRef(long id) {
        seenIds.add(id);
        return new LongTriple(id, lock.lastVersion, pending);
    }

    public ExperimentConfig getCurrentConfig() {
        return currentConfig;
    }

    /** Keeps the snapshots of a transition; a refresh follows when they differ. */
    public synchronized void diffSnapshots(CacheSnapshot before, CacheSnapshot after) {
        previousSnapshot = before;
        currentSnapshot = after;
        if (before != after) {
            loader.reload();
        }
    }

    public ViewState currentState() {
        return state;
    }

    /** Stops the experiments: nothing more is sent or recorded. */
    public synchronized void release() {
        shutdown = true;
        stopped = true;
        dispatcher.drainEvents();
        clearCaches();
    }

    /** The records of the screen shown now, as last sent. */
    public volatile java.util.List<JsonRecord2> screenEvents = java.util.Collections.emptyList();

    public void sendEvents(java.util.List<JsonRecord2> events) {
        screenEvents = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(events));
    }
}
