/*
 * Runs the one-time runtime setup in the background, with shared state held in static fields of
 * AppConfig, HookBridge and AppEnvironment. Unless already initialized, it works out whether it
 * runs in the app's main process, sets up the shared process store, loads asset properties and
 * builds the network, settings, request and clipboard components from them. On a first run it
 * picks hosts and connects, then hands the rest of the work to an InitTask. Whatever path it
 * takes, it ends by recording the elapsed time in the StateTracker under that tracker's lock.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Performs the one-time runtime setup in the background and reports the
 * time it took to the {@link StateTracker}.
 */
public class InitializationTask extends BaseTask {

    public final StartTask config;

    public InitializationTask(StartTask config) {
        this.config = config;
    }

    @Override
    public void run() {
        // The start time is read from the runner's clock before any work, so the duration reported
        // at the end covers every path, early exits included.
        long deadline = AppConfig.taskRunner.pipe.elapsedTime();
        StartTask local = config;
        Context context = local.context;
        String username = local.name;
        Listener settings = local.scheduler;
        boolean testMode = AppConfig.testMode;

        // The labeled block lets each early exit break out to the timing code at the end instead
        // of returning, so the tracker is always updated.
        initialization:
        {
            if (AppConfig.initialized) {
                AppLog.debug(AppConfig.logTag, AppConfig.strings[8]);
                break initialization;
            }
            // settings is dereferenced further down for the log level and flags; failing here
            // stops before any shared state is changed.
            Objects.requireNonNull(settings);
            // Determine whether we are running inside the app's main process.
            String tag = AppEnvironment.tag;
            boolean inSameProcess = false;
            // A failed lookup is logged and leaves inSameProcess false, which sends the run to the
            // not-main-process exit below.
            try {
                inSameProcess = AppEnvironment.getPackageInfo(
                        context, 0).applicationInfo.processName.equals(
                        AppEnvironment.getCurrentProcessName(context));
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                AppLog.errorLogged(AppEnvironment.tag,
                        AppEnvironment.strings[6]);
            }

            // The store is created only when absent, so later runs in the same process reuse it.
            if (AppConfig.processStore == null) {
                AppConfig.processStore = new ProcessStore(context, AppConfig.taskRunner,
                        false, inSameProcess);
            }
            // Setup continues only when this log call returns false; a true result skips the whole
            // body and goes straight to the timing code.
            if (!AppConfig.processStore.log(Listener.LogLevel.INFO,
                    AppConfig.logTag,
                    AppConfig.strings[6])) {
                AppLog.minLevel = settings.minLevel;
                // Outside the main process the run warns and stops without setting initialized, so
                // a later run will try again.
                if (!inSameProcess) {
                    AppLog.warning(AppConfig.logTag,
                            AppConfig.strings[7]);
                    break initialization;
                }
                Log.i(AppConfig.logTag, AppConfig.strings[5] +
                        FileUtils.getFirstLabel());
                // The flag is set before the rest of setup, so even if a later step throws, the
                // next run takes the already-initialized exit.
                AppConfig.initialized = true;
                TaskRunner tr = AppConfig.taskRunner;
                Objects.requireNonNull(tr);
                // The runner must not be started twice; a second start throws
                // IllegalStateException carrying the runner's tag.
                if (tr.running.get()) {
                    throw new IllegalStateException(
                            TaskRunner.tag);
                }
                tr.running.set(true);
                try {
                    HookBridge.ready = settings.enabled;
                    if (!HookBridge.ready) {
                        AppLog.infoLogged(HookBridge.strings[80],
                                HookBridge.strings[81]);
                    }
                    HookBridge.active = settings.debug;
                    if (!HookBridge.active) {
                        AppLog.infoLogged(HookBridge.strings[70],
                                HookBridge.strings[71]);
                    }
                    if (AppConfig.processStore != null) {
                        // Load the asset properties through the dispatcher.
                        AtomicReference<Properties> raw = new AtomicReference<>();
                        AssetPropertiesLoader loader = new AssetPropertiesLoader(context, raw);
                        ThreadDispatcher.enqueueAsync(loader);
                        Properties props = raw.get();
                        // Keys.load and every later step read the properties that the loader
                        // placed in raw.
                        Keys.load(props);

                        SignedConfigParser signedConfig = AppConfig.buildConfig(props);
                        Label deviceLabel = new Label(
                                AppEnvironment.getDeviceName(),
                                Integer.toString(Build.VERSION.SDK_INT));

                        // A property may override the configured name.
                        String name = username;
                        // When this property is present it replaces the configured name for the
                        // executor, the clipboard checker and the InitTask; for example, a
                        // configured name "a" with the property set to "b" gives "b" everywhere
                        // below.
                        String override = props.getProperty(Keys.names[40]);
                        if (override != null) {
                            name = override;
                        }

                        LevelEnum level = Keys.parseLevel(props);
                        // A level that cannot be parsed (null) falls back to LevelEnum.DEFAULT.
                        LevelStore.level = level != null
                                ? level : LevelEnum.DEFAULT;

                        // -- Construct runtime components -----------------
                        AppConfig.network = new NetworkMonitor(context,
                                null, AppConfig.taskRunner);
                        SettingsBundle settingsBundle =
                                new SettingsBundle(AppConfig.taskRunner,
                                        Keys.parseFlags(props));
                        RequestExecutor executor = new RequestExecutor(signedConfig,
                                new SecureRandom(), deviceLabel, name,
                                AppConfig.taskRunner, AppConfig.network);
                        String digest =
                                AppEnvironment.getStoredString(context);
                        ClipboardChecker responderRef =
                                new ClipboardChecker(context,
                                        AppConfig.taskRunner, digest,
                                        name, executor, settings, props);

                        // firstRun is a boxed Boolean that is unboxed on the next line, so it is
                        // recorded first when still unset.
                        if (AppEnvironment.firstRun == null) {
                            AppEnvironment.recordVersion(context);
                        }
                        if (AppEnvironment.firstRun) {
                            // A host from the properties wins unless in test
                            // mode; otherwise the settings bundle's lists apply.
                            List<String> hosts;
                            String path;
                            // With a host in the properties and test mode off, that host and its
                            // path are used. Otherwise the settings bundle decides: the preferred
                            // list if resolve() is true and test mode is off, else the default
                            // list, and its defaultKey replaces any path from the properties.
                            // Example: host "h" reported, test mode on, resolve() true gives
                            // defaultList and defaultKey.
                            selection:
                            {
                                String reported =
                                        NetworkService.getInstance().resolveHost(props);
                                if (reported != null) {
                                    hosts = Arrays.asList(reported);
                                    path = NetworkService.getInstance().resolvePath(props);
                                    if (!testMode) {
                                        break selection;
                                    }
                                }
                                if (responderRef.resolve()) {
                                    hosts = settingsBundle.current().preferredList;
                                    if (testMode) {
                                        hosts = settingsBundle.current().defaultList;
                                    }
                                } else {
                                    hosts = settingsBundle.current().defaultList;
                                }
                                path = settingsBundle.current().defaultKey;
                            }
                            NetworkService.getInstance().connect(executor, hosts,
                                    path, AppConfig.taskRunner.pipe);
                        }

                        boolean ready;
                        // disabled and pending are read together under the checker's monitor;
                        // ready is true when the checker is disabled or already has a pending
                        // value.
                        synchronized (responderRef) {
                            ready = responderRef.disabled
                                    || responderRef.pending != null;
                        }
                        AppConfig.configureSdk(context, digest, ready);

                        Context appCtx = context.getApplicationContext();
                        ErrorGuard.runSafely(AppConfig.logTag,
                                new PropertiesTask(props, appCtx));

                        Context sessionCtx = context.getApplicationContext();
                        InitTask finisher = new InitTask(name,
                                sessionCtx, props, settings, executor,
                                digest, settingsBundle, responderRef);
                        ErrorGuard.runLogged(AppConfig.logTag,
                                finisher, AppConfig.strings[3]);
                    }
                } catch (ConfigException3 e) {
                    // A ConfigException3 from setup is logged and swallowed; any other exception
                    // still propagates after the finally block runs.
                    Log.e(AppConfig.logTag, AppConfig.strings[4], e);
                } finally {
                    // Runs whether setup succeeded or failed: marks the bridge loaded and drains
                    // the runner's pending tasks.
                    HookBridge.loaded = true;
                    AppConfig.taskRunner.runPending();
                }
            }
        }
        // block is the milliseconds since the start; it is printed, stored as the tracker's
        // deadline with waiting set, and the tracker is notified, all under its lock.
        StateTracker tracker = AppConfig.stateTracker;
        long block = AppConfig.taskRunner.pipe.elapsedSince(deadline);
        synchronized (tracker) {
            Console.write(StateTracker.labels[0] +
                    block + StateTracker.labels[1]);
            tracker.deadline = block;
            tracker.waiting = true;
            tracker.notifyIfReady();
        }
    }
}
