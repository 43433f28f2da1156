/*
 * Owns the current collection of account states and gives every change to it a version. The
 * constructor wires a prefetch loader with three handlers. It registers an event logger under the
 * class name in the transport's entries, builds a proxy bridge, and then starts loading with
 * produce(). The counter mutators hold the object's monitor and do nothing once disposed.
 * Otherwise they swap in a collection one version higher and log an event with a checksum of the
 * snapshot's JSON. applySnapshot accepts a collection only when its version is above lastVersion.
 */
package app.core;

import app.ui.UiHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class SnapshotManager implements Lifecycle {
    public final PrefetchLoader dispatcher;
    public TaskRunner context;
    public Logger2 remoteBridge;
    /**
     * The highest collection version that applySnapshot has accepted. It starts at -1, so the
     * first non-negative version is taken.
     */
    public long lastVersion;
    /**
     * Once this is true, the mutators that check it return without changing anything.
     */
    public volatile boolean disposed = false;
    public EventLogger storage;
    /**
     * The reference is swapped for a new collection with a higher version on each change.
     */
    public AccountStateCollection snapshot = new AccountStateCollection();
    public static final String logTag;
    public static final String[] strings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int k = 0;
            // each character is XORed with a key that repeats every five positions
            do {
                int mask;
                switch (k % 5) {
                    case 0:
                        mask = 75;
                        break;
                    case 1:
                        mask = 57;
                        break;
                    case 2:
                        mask = 68;
                        break;
                    case 3:
                        mask = 14;
                        break;
                    default:
                        mask = 58;
                        break;
                }
                chars[k] = (char) (chars[k] ^ mask);
            } while (++k < chars.length);
            decoded[n] = UiHelpers.internChars(chars);
        }
        strings = decoded;
        logTag = SnapshotManager.class.getSimpleName();
    }

    public SnapshotManager(TaskProvider source, TaskRunner context) {
        this.lastVersion = -1;
        this.context = context;
        this.dispatcher = new PrefetchLoader(this, source, context);
        // Two handlers are registered for the object source and one for the long source.
        this.dispatcher.register(PrefetchLoader.objectSource, new SettingsLoader(this, context));
        this.dispatcher.register(PrefetchLoader.longSource, new LongSourceHandler(this));
        this.dispatcher.register(PrefetchLoader.objectSource, new SnapshotJsonHandler(this, context));
        try {
            String cls = getClass().getName();
            Map stringMethodMap = new HashMap<>();

            // If any method lookup fails, the rest of this block is skipped and storage and
            // remoteBridge stay null.
            Method localDecrement = SnapshotManager.class.getDeclaredMethod("", new Class[]{long.class});
            localDecrement.setAccessible(true);
            stringMethodMap.put(strings[12], localDecrement);

            Method localPutLong = SnapshotManager.class.getDeclaredMethod("", new Class[]{String.class, double.class});
            localPutLong.setAccessible(true);
            stringMethodMap.put(strings[8], localPutLong);

            Method localPutDouble = SnapshotManager.class.getDeclaredMethod("", new Class[]{String.class, double.class});
            localPutDouble.setAccessible(true);
            stringMethodMap.put(strings[10], localPutDouble);

            TaskExecutor remoteLogger = context.transport;
            EventLogger eventLogger = new EventLogger(this, remoteLogger, cls, stringMethodMap, null);
            // Registered under the runtime class name from getClass(), so a subclass registers
            // under its own name.
            remoteLogger.entries.put(cls, eventLogger);
            this.storage = eventLogger;

            MethodProxyBuilder builder = new MethodProxyBuilder(this);
            builder.putMethod(strings[9], SnapshotManager.class.getDeclaredMethod("", new Class[]{Map.class}));
            // remoteBridge is the proxy that loadFromMap falls back to.
            this.remoteBridge = builder.createProxy(this.context.transport);
        } catch (NoSuchMethodException e) {
            AppLog.errorThrowable(logTag, strings[11], e);
        }
        // Loading starts only after all handlers, the logger and the bridge are in place.
        this.dispatcher.produce();
    }

    /**
     * An unknown id is still tracked and reported but changes nothing. A found item has its
     * counter bumped and the snapshot version raised, and an event is logged with the new checksum
     * and the id.
     */
    public synchronized void removeItem(long id) {
        Analytics.track(strings[5], id);
        if (!this.disposed) {
            AccountState item = this.snapshot.byId.get(id);
            Analytics.report(strings[7], item);
            if (item != null) {
                item.bumpCounter();
                bumpVersion();
                this.storage.logEvent(strings[6], computeChecksum(), id);
            }
        }
    }

    public synchronized void applySnapshot(AccountStateCollection collection) {
        if (!this.disposed) {
            this.context.transport.verifyOrReport();
            long version = collection.version;
            // A negative version throws, an older one logs an error, an equal one logs a warning,
            // and only a newer one is applied. For example, with lastVersion 5, version 4 is
            // rejected, 5 warns, and 6 is applied and becomes lastVersion.
            if (version < 0) {
                throw new IllegalStateException(strings[2]);
            } else if (version < this.lastVersion) {
                AppLog.errorLogged(logTag, strings[4]);
            } else if (version == this.lastVersion) {
                AppLog.warn(logTag, strings[3]);
            } else {
                this.lastVersion = version;
                // Collects the detail keys of the incoming items, so current items are matched by
                // key rather than by identity.
                HashSet<Object> incomingKeys = new HashSet<>();
                for (AccountState item : collection.items) {
                    incomingKeys.add(item.detail.keys);
                    if (BaseRequest2.debugMode) {
                        break;
                    }
                }
                List<AccountState> retained = new ArrayList<>();
                boolean hasOverlap = false;
                // Current items whose key is not among the incoming keys are kept, and any match
                // marks an overlap.
                for (AccountState itemx : this.snapshot.items) {
                    if (incomingKeys.contains(itemx.detail.keys)) {
                        hasOverlap = true;
                        if (BaseRequest2.debugMode) {
                            retained.add(itemx);
                        }
                    } else {
                        retained.add(itemx);
                    }
                    if (BaseRequest2.debugMode) {
                        break;
                    }
                }
                // With no overlap the snapshot is left as it is and only the event below is
                // logged.
                if (hasOverlap) {
                    boolean compareItems = true;
                    // If the versions differ, the snapshot becomes the retained items at the
                    // current version + 1. For example, current version 3 with incoming version 7
                    // gives version 4, holding only items whose keys were absent from the incoming
                    // set.
                    if (this.snapshot.version != collection.version) {
                        AccountStateCollection current = this.snapshot;
                        long version2 = current.version + 1;
                        this.snapshot = new AccountStateCollection(current.byId, retained, version2);
                        compareItems = BaseRequest2.debugMode;
                    }
                    // Reached when the collection versions match. If the retained list differs
                    // from the current items, it replaces them, and the version goes up only when
                    // that list is non-empty.
                    if (compareItems && !retained.equals(this.snapshot.items)) {
                        long incomingVersion = this.snapshot.version;
                        if (!retained.isEmpty()) {
                            incomingVersion = incomingVersion + 1;
                        }
                        this.snapshot = new AccountStateCollection(this.snapshot.byId, retained, incomingVersion);
                    }
                }
                EventLogger eventLogger = this.storage;
                long checksum = computeChecksum();
                eventLogger.transport.verifyOrReport();
                // Logged whether or not the snapshot changed, with the checksum taken after any
                // replacement.
                eventLogger.logEvent(EventLogger.strings[0], checksum);
            }
        }
    }

    /**
     * Called from onStop. It verifies the transport and then calls isAsync on the dispatcher,
     * ignoring the result.
     */
    public void close() {
        this.context.transport.verifyOrReport();
        this.dispatcher.isAsync();
    }

    /**
     * A null argument falls back to the current map or list, so a caller can replace just one of
     * them. With a valid signature the snapshot becomes map and list at the current version + 1.
     * Otherwise the data goes through JSON at version -1 into loadFromMap.
     */
    public synchronized void replaceSnapshot(Map<Long, AccountState> map, List<AccountState> list) {
        if (map == null) {
            map = this.snapshot.byId;
        }
        if (list == null) {
            list = this.snapshot.items;
        }
        if (!this.context.transport.isSignatureValid()) {
            try {
                // loadFromMap checks the signature again. While it stays invalid, the map goes to
                // remoteBridge.log instead of coming back here.
                loadFromMap(JsonUtil.toObjectMap(new AccountStateCollection(map, list, -1).toJson()));
            } catch (JSONException e) {
                AppLog.warn(logTag, strings[20]);
                this.context.config.report(ClientEvent.JSON_ERROR, e);
            }
        } else {
            AccountStateCollection current;
            current = this.snapshot;
            this.snapshot = new AccountStateCollection(map, list, current.version + 1);
            if (this.context.transport.isSignatureValid()) {
                this.dispatcher.isAsync();
            }
        }
    }

    /**
     * Checksums the snapshot's JSON after turning it into a plain map. A JSON failure is logged,
     * reported and gives 0, so 0 does not prove the snapshot is empty.
     */
    public long computeChecksum() {
        long checksum = 0;
        try {
            checksum = DataUtil.mapChecksum(JsonUtil.toObjectMap(this.snapshot.toJson()));
        } catch (JSONException e) {
            AppLog.errorCause(logTag, strings[16], e);
            this.context.config.report(ClientEvent.JSON_ERROR, e);
        }
        return checksum;
    }

    /**
     * Puts value under key on every item's counter, then raises the version once and logs key and
     * value with the new checksum. With no items, only the version and the log change.
     */
    public synchronized void putDouble(String key, double value) {
        if (!this.disposed) {
            for (AccountState counter : this.snapshot.byId.values()) {
                AppLog.verboseLogged(logTag, strings[14] + counter.detail.label + strings[13]);
                counter.counter.put(key, value);
                if (BaseRequest2.debugMode) {
                    break;
                }
            }
            bumpVersion();
            this.storage.logEvent(strings[15], computeChecksum(), key, value);
        }
    }

    /**
     * With a valid signature, the map is parsed as a collection and its map and list go to
     * replaceSnapshot. A parse failure is logged, reported and returns. With an invalid signature,
     * parsing is skipped and the raw map goes to remoteBridge.
     */
    public final synchronized void loadFromMap(Map<Object, Object> map) {
        if (this.context.transport.isSignatureValid()) {
            try {
                AccountStateCollection decoded = AccountStateCollection.fromJson(JsonUtil.toJsonObject(map), this.context);
                replaceSnapshot(decoded.byId, decoded.items);
                return;
            } catch (JSONException e) {
                AppLog.warn(logTag, strings[1]);
                this.context.config.report(ClientEvent.JSON_ERROR, e);
                if (!BaseRequest2.debugMode) {
                    return;
                }
            }
        }
        this.remoteBridge.log(strings[0], map);
    }

    /**
     * Same flow as putDouble, but it calls increment on each counter instead of put and logs its
     * own event entry.
     */
    public synchronized void incrementDouble(String key, double value) {
        if (!this.disposed) {
            for (AccountState item : this.snapshot.byId.values()) {
                AppLog.verboseLogged(logTag, strings[18] + item.detail.label + strings[17]);
                item.counter.increment(key, value);
                if (BaseRequest2.debugMode) {
                    break;
                }
            }
            bumpVersion();
            this.storage.logEvent(strings[19], computeChecksum(), key, value);
        }
    }

    /**
     * Keeps the same map and list but makes a new collection one version higher, so holders of the
     * old reference still see the old version number.
     */
    public final synchronized void bumpVersion() {
        AccountStateCollection current = this.snapshot;
        this.snapshot = new AccountStateCollection(current.byId, current.items, current.version + 1);
    }

    /**
     * Called from onStart. After verifying the transport, it records the current checksum through
     * the event logger.
     */
    public void saveVersion() {
        this.context.transport.verifyOrReport();
        this.storage.recordDuration(computeChecksum());
    }

    /**
     * Returns the live collection itself, not a copy, under the same lock the writers use.
     */
    public synchronized AccountStateCollection getSnapshot() {
        return this.snapshot;
    }

    @Override
    public void onStart() {
        saveVersion();
    }

    @Override
    public void onStop() {
        close();
    }
}
