/*
 * Keeps a remote page configuration and turns it into the snapshot the rest of the client reads:
 * which keys are wanted, which flags, infos and endpoints apply, and which account records are
 * kept. Two record states are held side by side, the initial one and a fallback; `currentState`
 * points at one of them, and `isStateChanged` tells which by identity. `applyUpdate` and
 * `restoreState` pass versions through a chain of backup sources, and `buildState` walks the
 * config with filter pipelines and hands the result to `applyResponse`. Each new snapshot replaces
 * `pending` atomically, and the old and new ones go to a background transition task. Most public
 * mutators are synchronized on the instance, and listeners, events and transitions run on the
 * shared background executor.
 */
package app.core;

import android.os.StrictMode;

import app.ui.UiHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Adler32;

import org.json.JSONException;

public class Keys implements Lifecycle {
    public static final String[] keyNames;
    public final ConfigSource bgExecutor;
    public final ValueCache cache;
    /**
     * Points at `initialState`, at `fallbackState`, or at the fallback set up in the constructor;
     * it is never null after construction.
     */
    public AtomicReference<RecordState> currentState;
    public Settings settings;
    public final EventLogger updater;
    public static final String tag;
    /**
     * Latest snapshot. It is replaced only by `getAndSet`, so each transition receives the exact
     * snapshot it replaced.
     */
    public AtomicReference<CacheSnapshot> pending = new AtomicReference<>();
    /**
     * Counts resumes while the fallback is current; `loadFromServer` resets it to zero.
     */
    public AtomicInteger refreshCount = new AtomicInteger(0);
    /**
     * Copy-on-write, so listeners can be added while an `UpdateTask` iterates without affecting
     * that pass.
     */
    public List<StateListener> listeners = new CopyOnWriteArrayList<>();
    public final RecordState initialState;
    public final ConfigStore store;
    public final RecordState fallbackState;
    public final OptionsSink tracker;
    public final String user_id;
    public final String session_id;
    public String game_id;
    /**
     * Sources chained by `ChainRunner` and `PageChainRunner`, starting at index 0.
     */
    public final List<StateSource> backupState;
    public final Environment env;

    /**
     * Walks `config` once with the id filter and the context filter attached, in that order, and
     * returns the keys the collector gathered. The same filter objects are shared by the walker
     * and the collector, so both see the same filter state.
     */
    public static Set<String> computeKeys(PageConfig config, Set<Long> activeIds, ViewState vs) {
        KeyCollector collector = new KeyCollector();
        IdFilter idFilter = new IdFilter(activeIds);
        collector.idFilter = idFilter;
        ContextFilter boolFilter = new ContextFilter(vs);
        collector.contextFilter = boolFilter;
        ChannelPair walker = new ChannelPair(collector);
        walker.filters.add(idFilter);
        walker.filters.add(boolFilter);
        walker.walk(config);
        return collector.keys;
    }

    /**
     * Fills the caller's `flags`, `infos` and `payloads` in place and returns nothing. The context
     * filter is attached before the type filter, and the collector holds references to both.
     */
    public static void collectPages(PageConfig config, Map<String, FlagValue> flags, Map<String, Long> infos, List<Endpoint> payloads, ViewState vs, Environment env) {
        PageCollector collector = new PageCollector(flags, infos, payloads, env);
        TypeFilter typeFilter = new TypeFilter();
        collector.typeFilter = typeFilter;
        ContextFilter boolFilter = new ContextFilter(vs);
        collector.contextFilter = boolFilter;
        ChannelPair walker = new ChannelPair(collector);
        walker.filters.add(boolFilter);
        walker.filters.add(typeFilter);
        walker.walk(config);
    }

    /**
     * Wires a cyclic pipeline before a single walk. `LookupFilter` runs five filters and feeds a
     * nested `PairWriter` that holds the logger, the request tracker and the flag sink. The
     * condition filter is given the matcher, context and id filters, and the matcher points back
     * at the gatherer. Every cross-link must be set before `walk` is called. `accounts`,
     * `clients`, `flags`, `activeIds`, `infos`, `payloads` and `ob` are filled as outputs.
     */
    public static void collectData(PageConfig config, Map<Long, AccountState> accounts, Map<Long, AccountState> clients, Map<String, BaseEvent> flags, Set<Long> activeIds, Map<String, Long> infos, List<Endpoint> payloads, OptionsBuilder ob, Set<Long> targetIds, ViewState vs, String userId, String gameId, Environment env) {
        RequestTracker fetcher = new RequestTracker(accounts, clients, activeIds, flags, infos, payloads, env.runner);
        RequestLogger storer = new RequestLogger(null);
        FlagSink optionsHandler = new FlagSink(ob);
        PairWriter processor = new PairWriter(storer, new PairWriter(fetcher, optionsHandler));
        ContextFilter boolFilter = new ContextFilter(vs);
        RuleMatcher visitor = new RuleMatcher();
        ConditionFilter conditionFilter = new ConditionFilter();
        IdFilter idFilter = new IdFilter(targetIds);
        CastConverter typeHandler = new CastConverter();
        LookupFilter gatherer = new LookupFilter(userId, gameId, processor);
        gatherer.filters.add(boolFilter);
        gatherer.filters.add(idFilter);
        gatherer.filters.add(visitor);
        gatherer.filters.add(conditionFilter);
        gatherer.filters.add(typeHandler);
        conditionFilter.matcher = visitor;
        conditionFilter.contextFilter = boolFilter;
        conditionFilter.idFilter = idFilter;
        visitor.context = gatherer;
        storer.config = boolFilter;
        storer.settings = idFilter;
        storer.flag = conditionFilter;
        optionsHandler.flag = conditionFilter;
        fetcher.source = typeHandler;
        fetcher.enabled = conditionFilter;
        gatherer.walk(config);
    }

    /**
     * True when there is no previous version, when the config count grew, when the previous config
     * is not a `PageConfig`, or when the primary key or signature differs. For example, counts of
     * 3 and 3 with equal keys and signatures give false. `next` and its key fields must be
     * non-null whenever `prev` is not.
     */
    public static boolean isNewer(ConfigVersion prev, ConfigVersion next) {
        return prev == null || next.config.getCount() > prev.config.getCount() || !(prev.config instanceof PageConfig) || !next.primaryKey.equals(prev.primaryKey) || !next.signature.equals(prev.signature);
    }

    /**
     * `info` becomes both `initialState` and the starting current state. A fallback built from
     * `ig` replaces it as current, and is persisted, whenever that fallback already holds a
     * version.
     */
    public Keys(RecordState info, ConfigSource bg, ConfigSource ig, List<StateSource> sources, ConfigStore dir, OptionsSink vs, ValueCache cache, String userId, String gameId, String sessionId, Environment env, Settings store) {
        (this.currentState = new AtomicReference<>()).set(info);
        this.initialState = info;
        this.bgExecutor = bg;
        this.backupState = sources;
        this.store = dir;
        this.tracker = vs;
        this.cache = cache;
        this.user_id = userId;
        this.session_id = sessionId;
        this.env = env;
        this.settings = store;
        this.game_id = gameId;
        AppLog.info(tag, keyNames[15]);
        RecordState igi = new RecordState(ig, env, true);
        this.fallbackState = igi;
        if (igi.getState() != null) {
            this.currentState.set(igi);
            igi.persist();
        }
        EventLogger ud = null;
        try {
            // The logger is registered in `env.config.entries` under this class's name, keyed by
            // method-handle names from `keyNames`. If a lookup fails, the error is logged and
            // `updater` stays null.
            String name = getClass().getName();
            // Handlers the event logger invokes by reflection.
            HashMap<String, Method> methods = new HashMap<>();
            String str = keyNames[14];
            Method m = Keys.class.getDeclaredMethod("", Map.class, Map.class, Map.class, Map.class, Set.class, Set.class, List.class);
            // `setAccessible` lets the logger invoke handlers that are not public.
            m.setAccessible(true);
            methods.put(str, m);
            String str2 = keyNames[11];
            Method m2 = Keys.class.getDeclaredMethod("");
            m2.setAccessible(true);
            methods.put(str2, m2);
            String str3 = keyNames[12];
            Method m3 = Keys.class.getDeclaredMethod("", Map.class);
            m3.setAccessible(true);
            methods.put(str3, m3);
            EventLogger ud2 = new EventLogger(this, env.config, name, methods, null);
            env.config.entries.put(name, ud2);
            ud = ud2;
        } catch (NoSuchMethodException e) {
            AppLog.errorThrowable(tag, keyNames[13], e);
        }
        this.updater = ud;
        this.game_id = gameId;
    }

    /**
     * Returns null when the current record state holds no version.
     */
    public ConfigVersion getCurrentInfo() {
        return this.currentState.get().getState();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Runs `onResume` on the background executor instead of the caller's thread.
     */
    public final synchronized void runAsync() {
        BackgroundExecutor.executor.submit(new SyncTask(this));
    }

    /**
     * The checksum is computed and logged on the caller's thread, so it may be logged before the
     * listeners run.
     */
    public final synchronized void sendUpdate(HdCollection games) {
        BackgroundExecutor.executor.submit(new UpdateTask(this, games));
        this.updater.logEvent(keyNames[5], computeChecksum());
    }

    /**
     * With no version present, logs a warning and runs `callback` directly; in that path
     * `callback` must be a `CompletionTask`. A `PageConfig` goes through the backup chain via
     * `RestoreTask`. Any other config first reloads a snapshot from `bgExecutor`, then chains a
     * `ReloadTask`.
     */
    public void restoreState(HdCollection games, Set<Long> ids, boolean force, ViewState context, BaseTask callback) {
        synchronized (this) {
            RecordState state = this.currentState.get();
            ConfigVersion version = state.getState();
            if (version != null) {
                ReportBuilder config = version.config;
                if (config instanceof PageConfig) {
                    RestoreTask task = new RestoreTask(this, state, config, games, version, ids, force, context, callback);
                    new ChainRunner(ListNode.fromList(this.backupState, 0), task, config).run();
                } else {
                    // Disk writes are allowed on this thread just for the snapshot read, and the
                    // earlier policy is restored in `finally` even if the read throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
                    try {
                        CacheSnapshot snapshot = SnapshotReader.read(this.bgExecutor.load(), this.env);
                        // The reloaded snapshot becomes `pending`, and the one it replaced goes to
                        // the transition task.
                        submitTransition(this.pending.getAndSet(snapshot), snapshot, ChangeOrigin.UPDATE);
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ReloadTask task = new ReloadTask(this, callback);
                    new ChainRunner(ListNode.fromList(this.backupState, 0), task, config).run();
                }
                return;
            }
            AppLog.warn(tag, keyNames[10]);
            ((CompletionTask) callback).run();
        }
    }

    /**
     * Builds the full snapshot for `version`. It refreshes the cache, derives a page context,
     * collects page data only when `ids` is empty or `force` is set, then computes keys and data,
     * selects list sections, applies options, stores the response and notifies listeners.
     */
    public final synchronized void buildState(PageConfig config, HdCollection games, ConfigVersion version, Set<Long> ids, boolean force, ViewState context) {
        ArrayList list = new ArrayList<>(games.items);
        Map<Long, AccountState> accounts = games.byId;
        this.cache.update(config.requiredKeys, context);
        ValueCache cache = this.cache;
        // The cached values are copied and wrapped as unmodifiable, so later cache writes do not
        // change the context used during this build.
        ViewState withValues = context.withFlags(Collections.unmodifiableMap(new HashMap<>(cache.values)));
        TagRegistry registry = this.settings.registry;
        Map<String, Set<String>> tags;
        // Only the map reference is read under the registry lock; the map itself is not copied.
        synchronized (registry) {
            tags = registry.tags;
        }
        // Rebuilds the context with the registry's tags in place of its own, then applies the
        // page's rank.
        ViewState pageContext = new ViewState(withValues.attributes, withValues.properties, withValues.device, withValues.app, withValues.values, tags, withValues.experiments, withValues.extras).withRank(config.rank);
        HashMap<String, BaseEvent> flags = new HashMap<>();
        HashMap<String, FlagValue> pageFlags = new HashMap<>();
        HashMap<String, Long> infos = new HashMap<>();
        HashMap<Long, AccountState> kept = new HashMap<>();
        HashSet<Long> activeIds = new HashSet<>();
        new HashSet<>();
        ArrayList<Endpoint> endpoints = new ArrayList<>();
        OptionsBuilder options = new OptionsBuilder(OptionDefaults.create());
        // True when any footer rule fails for the page context.
        boolean pageExcluded = !allMatch(config.footer.rules, pageContext);
        if (ids.isEmpty() || force) {
            collectPages(config, pageFlags, infos, endpoints, pageContext, this.env);
        }
        Set<String> keys = computeKeys(config, ids, pageContext);
        collectData(config, accounts, kept, flags, activeIds, infos, endpoints, options, ids, pageContext, this.user_id, this.game_id, this.env);
        for (ListSection item : config.listSections) {
            // A section is kept if any primary include matches, or if every secondary rule matches
            // and the page is not excluded. For example, with no primary match, all secondary
            // rules passing and a failing footer rule, the section is skipped.
            if (anyMatch(item.primaryItems.includes, pageContext) || (allMatch(item.secondaryItems.rules, pageContext) && !pageExcluded)) {
                endpoints.add(item.toPayload());
            }
        }
        // Accounts that `collectData` did not keep are appended to the item list, so the update
        // carries both the kept map and the rest.
        for (Map.Entry<Long, AccountState> entry : accounts.entrySet()) {
            if (!kept.containsKey(entry.getKey())) {
                list.add(entry.getValue());
            }
        }
        this.tracker.apply(options.build());
        applyResponse(version, flags, pageFlags, infos, activeIds, keys, endpoints);
        // The `-1L` is passed as is to the collection's third argument.
        sendUpdate(new HdCollection(kept, list, -1L));
        AppLog.debug(tag, keyNames[16] + keys);
        AppLog.trace(tag, keyNames[17]);
    }

    /**
     * While a state other than the initial one is current, the new version is only published to
     * `initialState`, flagged `FALSE`, and `fn` runs immediately. Otherwise the normal update path
     * runs with `fromCdn` false.
     */
    public synchronized void commitUpdate(PageConfig dir, String glue1, String glue2, HdCollection games, Set<Long> ids, boolean force, ViewState context, BaseTask fn) {
        if (isStateChanged()) {
            ConfigVersion igi = new ConfigVersion(this.session_id, glue1, glue2, this.env.store.getDeviceId(), this.env.store.getVersion(), dir, ids, FileUtils.getFirstLabel(), Boolean.FALSE);
            this.initialState.publish(igi);
            if (fn != null) {
                fn.run();
            }
        } else {
            applyUpdate(dir, glue1, glue2, false, games, ids, force, context, fn);
        }
    }

    /**
     * A version flagged `TRUE` goes through the fetch chain when forced by `fromCdn` or when
     * `isNewer` accepts it. Otherwise it is published to the current state, and `fn` runs while
     * this lock is still held.
     */
    public synchronized void applyUpdate(PageConfig dir, String glue1, String glue2, boolean fromCdn, HdCollection games, Set<Long> ids, boolean force, ViewState context, BaseTask fn) {
        RecordState old = this.currentState.get();
        ConfigVersion previous = old.getState();
        ConfigVersion igi = new ConfigVersion(this.session_id, glue1, glue2, this.env.store.getDeviceId(), this.env.store.getVersion(), dir, ids, FileUtils.getFirstLabel(), Boolean.TRUE);
        if (fromCdn || isNewer(previous, igi)) {
            FetchTask loader = new FetchTask(this, old, dir.rank, igi, dir, games, ids, force, context, fn);
            new PageChainRunner(ListNode.fromList(this.backupState, 0), loader, dir).run();
            return;
        }
        old.publish(igi);
        if (fn != null) {
            fn.run();
        }
    }

    /**
     * Combines an Adler-32 checksum of the pending ids with one of its names, in that order, so
     * reordering these steps changes the value. With no pending snapshot, both are computed over
     * empty sets.
     */
    public synchronized long computeChecksum() {
        Adler32 checksum = new Adler32();
        Set<Long> ids = new HashSet<>();
        Set<String> extRefs = new HashSet<>();
        CacheSnapshot snapshot = this.pending.get();
        if (snapshot != null) {
            ids = snapshot.ids;
            extRefs = snapshot.names;
        }
        DataUtil.updateChecksum(checksum, DataUtil.checksumOf(ids));
        DataUtil.updateChecksum(checksum, DataUtil.checksumOf(extRefs));
        return checksum.getValue();
    }

    /**
     * Turns each JSON-shaped entry back into a `BaseEvent`. A cast failure is rethrown as
     * `JSONException`, so callers handle only one exception type.
     */
    public final Map<String, BaseEvent> fromJsonMap(Map<String, Map<Object, Object>> map) throws JSONException {
        HashMap<String, BaseEvent> m = new HashMap<>();
        for (Map.Entry<String, Map<Object, Object>> entry : map.entrySet()) {
            try {
                m.put(entry.getKey(), (BaseEvent) BaseEvent2.fromJson(JsonUtil.toJsonObject(entry.getValue()), this.env.runner));
            } catch (ClassCastException e) {
                throw new JSONException(e.getMessage());
            }
        }
        return m;
    }

    /**
     * True as soon as one rule evaluates to `TRUE`. A null result counts as no match, and an empty
     * list gives false.
     */
    public static boolean anyMatch(List<FilterRule> onTrue, ViewState vs) {
        for (FilterRule on : onTrue) {
            Boolean res = on.evaluate(vs);
            try {
                if (res == null || !res.booleanValue()) {
                } else {
                    return true;
                }
            } catch (ClassCastException e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * A null or empty list passes. The first rule that returns null or false fails the whole
     * check.
     */
    public static boolean allMatch(List<FilterRule> onList, ViewState vs) {
        if (onList == null) {
            return true;
        }
        for (FilterRule on : onList) {
            Boolean res = on.evaluate(vs);
            try {
                if (res == null || !res.booleanValue()) {
                    return false;
                }
            } catch (ClassCastException e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Swaps the new snapshot in before logging it, so a JSON failure while logging is reported but
     * does not undo the swap.
     */
    public final synchronized void applyResponse(ConfigVersion version, Map<String, BaseEvent> remoteItemsInfo, Map<String, FlagValue> flagsInfo, Map<String, Long> clientState, Set<Long> type, Set<String> affectedPrefs, List<Endpoint> requestPredicate) {
        CacheSnapshot snapshot = new CacheSnapshot(version, remoteItemsInfo, flagsInfo, clientState, type, affectedPrefs, requestPredicate);
        submitTransition(this.pending.getAndSet(snapshot), snapshot, ChangeOrigin.UPDATE);
        try {
            this.updater.logEvent(keyNames[3], computeChecksum(), JsonUtil.toObjectMap(version.toJson()), toJsonMap(remoteItemsInfo), toJsonMap(flagsInfo), clientState, type, affectedPrefs, JsonUtil.toList(Endpoint.toJson(requestPredicate)));
        } catch (JSONException e) {
            AppLog.warnThrowable(tag, keyNames[4], e);
            this.env.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
        }
    }

    /**
     * Takes the same seven values, in the same order, that `applyResponse` logs after the
     * checksum, and turns them back from JSON-shaped forms. Either parse failure is logged and
     * reported, and `pending` is then left unchanged.
     */
    public final synchronized void restoreSnapshot(Map<Object, Object> version, Map<String, Map<Object, Object>> remoteItems, Map<String, Map<Object, Object>> flags, Map<String, Long> clientState, Set<Long> type, Set<String> affectedPrefs, List<Object> requestPredicate) {
        try {
            CacheSnapshot snapshot = new CacheSnapshot(ConfigVersion.fromJson(JsonUtil.toJsonObject(version), this.env), fromJsonMap(remoteItems), fromJsonMap(flags), clientState, type, affectedPrefs, Endpoint.fromJson(JsonUtil.toJsonArray(requestPredicate)));
            submitTransition(this.pending.getAndSet(snapshot), snapshot, ChangeOrigin.RESTORE);
        } catch (JSONException e) {
            AppLog.warnThrowable(tag, keyNames[1], e);
            this.env.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
        } catch (ConfigException e) {
            AppLog.warnThrowable(tag, keyNames[2], e);
            this.env.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
        }
    }

    /**
     * `proposed` is the snapshot being replaced and `actualNew` is its successor; both go to the
     * background task together with `origin`.
     */
    public final synchronized void submitTransition(CacheSnapshot proposed, CacheSnapshot actualNew, ChangeOrigin origin) {
        BackgroundExecutor.executor.submit(new TransitionTask(this, proposed, actualNew, origin));
    }

    /**
     * A null payload reverts to the initial state. A payload that fails to parse is logged and
     * reported, and nothing is loaded.
     */
    public void onPayload(Map<Object, Object> payload) {
        if (payload == null) {
            sendSnapshot();
            return;
        }
        PageConfig dir = null;
        try {
            dir = PageConfig.fromJson(JsonUtil.toJsonObject(payload), this.env.runner);
        } catch (JSONException e) {
            AppLog.warnThrowable(tag, keyNames[6], e);
            this.env.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
        }
        if (dir != null) {
            loadFromServer(dir);
        }
    }

    /**
     * Switches to the fallback state, resets the resume counter and persists the fallback. It
     * starts the dispatcher timer with 50 only when both the fallback and the dispatcher have
     * their flags enabled. It then submits `config` to the store with an empty primary key, and
     * logs the config.
     */
    public void loadFromServer(PageConfig config) {
        this.refreshCount.set(0);
        this.currentState.set(this.fallbackState);
        AppLog.info(tag, keyNames[7]);
        this.fallbackState.persist();
        if (this.fallbackState.config.flags.isEnabled()) {
            Dispatcher dispatcher = this.fallbackState.dispatcher;
            if (dispatcher.config.flags.isEnabled()) {
                dispatcher.timer.start(50L);
            }
        }
        this.store.submitUpdate(config, "", null, true);
        try {
            this.updater.logEvent(keyNames[9], computeChecksum(), JsonUtil.toObjectMap(config.toJson()));
        } catch (JSONException e) {
            AppLog.warnThrowable(tag, keyNames[8], e);
            this.env.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
        }
    }

    /**
     * Does nothing unless the config signature is valid and the fallback is current. After
     * `loadFromServer`, the first resume re-persists the fallback and the second reverts through
     * `sendSnapshot`. Once reverted, the initial state is current, so later resumes do nothing
     * until the next load.
     */
    public void onResume() {
        if (!this.env.config.isSignatureValid()) {
            return;
        }
        boolean stateChanged = isStateChanged();
        if (stateChanged) {
            try {
                if (this.currentState.get() == this.fallbackState) {
                    int count = this.refreshCount.incrementAndGet();
                    if (count == 1) {
                        this.fallbackState.persist();
                        return;
                    }
                    if (count == 2) {
                        sendSnapshot();
                    }
                }
            } catch (ClassCastException e) {
                throw e;
            }
        }
    }

    /**
     * Persists the fallback, makes the initial state current, and resubmits that state's page
     * config with its own keys when it has one. The logged event carries a single null argument.
     */
    public void sendSnapshot() {
        this.fallbackState.persist();
        this.currentState.set(this.initialState);
        ConfigVersion igi = this.initialState.getState();
        ReportBuilder dirty = igi != null ? igi.config : null;
        try {
            if (dirty instanceof PageConfig) {
                this.store.submitUpdate((PageConfig) dirty, igi.primaryKey, igi.secondaryKey, true);
            }
            this.updater.logEvent(keyNames[0], computeChecksum(), new Object[]{null});
        } catch (ClassCastException e) {
            throw e;
        }
    }

    /**
     * Inverse of `fromJsonMap`: each event becomes a plain map built from its JSON form.
     */
    public static Map<String, Map<Object, Object>> toJsonMap(Map<String, ? extends BaseEvent> states) throws JSONException {
        HashMap<String, Map<Object, Object>> newMap = new HashMap<>();
        for (Map.Entry<String, ? extends BaseEvent> entry : states.entrySet()) {
            newMap.put(entry.getKey(), JsonUtil.toObjectMap(entry.getValue().toJson()));
        }
        return newMap;
    }

    /**
     * Compares by identity, so it is true whenever the fallback or any state other than
     * `initialState` is current.
     */
    public final boolean isStateChanged() {
        try {
            return this.currentState.get() != this.initialState;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    public CacheSnapshot getPending() {
        return this.pending.get();
    }

    // Decodes keyNames when the class is loaded.
    static {
        // Fills 18 slots in order. Step starts at -1, so the default case writes slot 0, and cases
        // 0 to 15 each write the next slot. Case 16 writes slot 17 and stops. Each character is
        // XORed with one of five constants, chosen by its running index modulo 5.
        String[] names = new String[18];
        String encoded = "";
        int step = -1;
        int slot = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int end = 0;
            int limit = 0;
            int decode;
            if (length <= 1) {
                end = length;
                decode = 1;
            } else {
                pos = length;
                limit = 0;
                decode = 0;
            }
            while (true) {
                if (decode != 0) {
                    limit = pos;
                    do {
                        char c = chars[pos];
                        int k = limit % 5;
                        chars[pos] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 89 : 65 : 110 : 116 : 11));
                        limit++;
                        pos = end;
                    } while (end == 0);
                    decode = 0;
                    continue;
                }
                if (pos <= limit) {
                    String intern = UiHelpers.internChars(chars);
                    switch (step) {
                        case 0:
                            names[slot] = intern;
                            slot = 2;
                            step = 1;
                            encoded = "";
                            continue outer;
                        case 1:
                            names[slot] = intern;
                            slot = 3;
                            step = 2;
                            encoded = "";
                            continue outer;
                        case 2:
                            names[slot] = intern;
                            slot = 4;
                            step = 3;
                            encoded = "";
                            continue outer;
                        case 3:
                            names[slot] = intern;
                            slot = 5;
                            step = 4;
                            encoded = "";
                            continue outer;
                        case 4:
                            names[slot] = intern;
                            slot = 6;
                            step = 5;
                            encoded = "";
                            continue outer;
                        case 5:
                            names[slot] = intern;
                            slot = 7;
                            step = 6;
                            encoded = "";
                            continue outer;
                        case 6:
                            names[slot] = intern;
                            slot = 8;
                            step = 7;
                            encoded = "";
                            continue outer;
                        case 7:
                            names[slot] = intern;
                            slot = 9;
                            step = 8;
                            encoded = "";
                            continue outer;
                        case 8:
                            names[slot] = intern;
                            slot = 10;
                            step = 9;
                            encoded = "";
                            continue outer;
                        case 9:
                            names[slot] = intern;
                            slot = 11;
                            step = 10;
                            encoded = "";
                            continue outer;
                        case 10:
                            names[slot] = intern;
                            slot = 12;
                            step = 11;
                            encoded = "";
                            continue outer;
                        case 11:
                            names[slot] = intern;
                            slot = 13;
                            step = 12;
                            encoded = "";
                            continue outer;
                        case 12:
                            names[slot] = intern;
                            slot = 14;
                            step = 13;
                            encoded = "";
                            continue outer;
                        case 13:
                            names[slot] = intern;
                            slot = 15;
                            step = 14;
                            encoded = "";
                            continue outer;
                        case 14:
                            names[slot] = intern;
                            slot = 16;
                            step = 15;
                            encoded = "";
                            continue outer;
                        case 15:
                            names[slot] = intern;
                            slot = 17;
                            step = 16;
                            encoded = "";
                            continue outer;
                        case 16:
                            names[slot] = intern;
                            break outer;
                        default:
                            names[slot] = intern;
                            slot = 1;
                            step = 0;
                            encoded = "";
                            continue outer;
                    }
                }
                end = pos;
                pos = limit;
                decode = 1;
            }
        }
        // `tag` is set after `keyNames`, but `keyNames` only feeds log messages and handler names,
        // so neither depends on the other.
        keyNames = names;
        tag = Keys.class.getSimpleName();
    }

    // blanked tables: property names and values the SDK's tasks read
    public static final String[] names = new String[45];
    public static final String[] values = new String[8];

    static {
        // Runs before `requestKey` below, because static initializers execute in textual order;
        // moving this block after that field would make it read null.
        java.util.Arrays.fill(names, "");
        java.util.Arrays.fill(values, "");
    }

    /** The key the last request's name is kept under. */
    public static final String requestKey = names[41];
    /** The asset properties the SDK was started with. */
    public static java.util.Properties properties = new java.util.Properties();

    public ExperimentManager experiments;
    public EventTarget eventTarget;
    public KeyServices services = new KeyServices();
    public final java.util.Map<StorageScope, java.util.Map<String, String>> stored = new java.util.EnumMap<>(StorageScope.class);

    /**
     * Replaces the shared reference without copying, so later changes to `props` are visible to
     * readers.
     */
    public static void load(java.util.Properties props) {
        properties = props;
    }

    /** The level the properties name, null when none; a name no level has is refused. */
    public static LevelEnum parseLevel(java.util.Properties props) {
        String value = props.getProperty(names[42]);
        if (value == null) {
            return null;
        }
        try {
            return LevelEnum.valueOf(value);
        } catch (IllegalArgumentException e) {
            throw new ConfigException3(value);
        }
    }

    /** The hosts the properties list (comma-separated): preferred, default, and the default path key. */
    public static SettingsBundle.Hosts parseFlags(java.util.Properties props) {
        return new SettingsBundle.Hosts(hostList(props.getProperty(names[43])),
                hostList(props.getProperty(names[44])), props.getProperty(names[40]));
    }

    /**
     * A null value gives an empty list. Other values are split on commas without trimming and
     * returned as a fixed-size list, so `a, b` yields `a` and ` b`, and trailing empty entries are
     * dropped.
     */
    public static java.util.List<String> hostList(String value) {
        return value == null ? java.util.Collections.emptyList() : java.util.Arrays.asList(value.split(","));
    }

    /**
     * The lock guards the non-thread-safe `EnumMap` and its inner maps. Each scope's map is
     * created on first use, and a repeated key overwrites the earlier value.
     */
    public synchronized void store(StorageScope scope, String key, String value) {
        stored.computeIfAbsent(scope, s -> new java.util.HashMap<>()).put(key, value);
    }

    /** What runAsync hands the background: the state is checked again, as on resume. */
    public static class SyncTask extends BaseTask {
        public final Keys keys;

        public SyncTask(Keys keys) {
            this.keys = keys;
        }

        @Override
        public void run() {
            keys.onResume();
        }
    }

    /** Hands the records kept by the last build to the listeners. */
    public static class UpdateTask extends BaseTask {
        public final Keys keys;
        public final HdCollection games;

        public UpdateTask(Keys keys, HdCollection games) {
            this.keys = keys;
            this.games = games;
        }

        @Override
        public void run() {
            // `isStateChanged` is read again for each listener when the task runs, not when it was
            // submitted, so listeners may see different values.
            for (StateListener listener : keys.listeners) {
                listener.onStateChanged(keys.isStateChanged(), games);
            }
        }
    }

    /** Runs the callback once the stored snapshot is handed on again. */
    public static class ReloadTask extends BaseTask {
        public final Keys keys;
        public final BaseTask callback;

        public ReloadTask(Keys keys, BaseTask callback) {
            this.keys = keys;
            this.callback = callback;
        }

        @Override
        public void run() {
            // A null callback is allowed and simply skipped.
            if (callback != null) {
                callback.run();
            }
        }
    }
}
