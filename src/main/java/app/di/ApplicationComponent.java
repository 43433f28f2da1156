package app.di;

import a0.b0;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.analytics.events.AnalyticsInitializer;
import app.analytics.events.ApiEventTracker;
import app.di.core.DbService;
import app.di.core.DispatcherProvider;
import app.warehouse.remoteconfig.RemoteConfig;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.warehouse.firestore.FlagsFetcher;
import app.data.repository.AppRepository;
import app.data.repository.AppRepositoryImpl;
import app.ui.home.CoroutineUtilsKt;
import app.dialog.DialogFactory;
import app.login.repo.LoginRepository;
import app.di.login.data.LoginRepositoryImpl;
import app.login.repo.LoginService;
import app.di.login.data.LoginServiceImpl;
import app.login.coroutines.LoginViewModelFactory;
import app.di.module.CertificateTransparencySetup;
import app.di.module.EventModule;
import app.di.module.NetworkModule;
import app.network.api.WarehouseApi;
import app.di.network.interceptor.BackendInterceptor;
import app.network.auth.NetworkConnectivityInterceptor;
import app.network.auth.TokenRefreshInterceptor;
import app.source.EmptyLabel;
import app.source.Mode;
import app.di.superapp.loader.view.QuantityDifferentialBottomSheet;
import app.loader.task.LoaderBreakdownViewModelFactory;
import app.loader.task.LoaderTaskViewModelFactory;
import app.di.superapp.returned.view.ReturnQuantityDifferentialBottomSheet;
import app.returned.viewmodel.factory.ReturnBreakdownViewModelFactory;
import app.returned.viewmodel.factory.ReturnTaskViewModelFactory;
import app.counter.CalendarHolder;
import app.config.ConfigPreferences;
import app.config.UserStorage;
import app.di.user.data.UserStorageImpl;
import app.breakdown.data.BreakdownDataSource;
import app.breakdown.data.BreakdownRepository;
import app.di.warehouse.data.breakdown.BreakdownService;
import app.di.warehouse.data.task.TaskDataSource;
import app.task.data.TaskRepository;
import app.di.warehouse.data.task.TaskService;

import com.google.gson.Gson;
import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity;
import com.tech.bazaar.warehouse_operations.common.view.CompletedAnimationFragment;
import com.tech.bazaar.warehouse_operations.login.view.LoginFragment;
import com.tech.bazaar.warehouse_operations.login.view.LoginPasswordFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderBreakdownSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSummaryFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnBreakdownSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskListFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSummaryFragment;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment;

import io.objectbox.BoxStore;

import java.io.File;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import q.q.f0;
import q.q.g0;
import q.q.i0;

import s.f.b.b.h;
import s.g.a.c.n_2;

import w.r.c.j;

import x.e0;

/**
 * Application-wide dependency graph. Singleton instances are created lazily with
 * double-checked locking; a field still holding the sentinel has not been created yet.
 */
public final class ApplicationComponent extends AppComponentBase {
    /**
     * Provider fields stay null until first requested. They are then filled without a lock and
     * kept.
     */
    public volatile v.a.a<WarehouseApi> apiServiceProvider;
    public volatile v.a.a<Application> applicationProvider;
    public volatile v.a.a<RemoteConfigHelper> abConfigProvider;
    public volatile v.a.a<ApiEventTracker> appEventsProvider;
    /**
     * Each singleton field starts as its own placeholder object. Its getter locks on that
     * placeholder, so different singletons never share a lock, and once the field holds the real
     * instance, later reads skip locking entirely. Creating one singleton may take the locks of
     * others it depends on. Keep those dependencies one-way, or two threads could each hold one
     * lock and wait for the other.
     */
    public volatile Object sharedHelper = new t.c.b();
    public volatile Object boxStore = new t.c.b();
    public volatile Object mixpanelApi = new t.c.b();
    public volatile Object bazaarUserRepository = new t.c.b();
    public volatile Object analyticsInitializer = new t.c.b();
    public volatile Object flagsFetcher = new t.c.b();
    public volatile Object noConnectionInterceptor = new t.c.b();
    public volatile Object responseInterceptor = new t.c.b();
    public volatile Object remoteConfig = new t.c.b();
    public volatile Object environment = new t.c.b();
    public final t.b.a.b.d.a contextModule;
    public final EventModule eventModule;
    public final NetworkModule networkModule;

    private ApplicationComponent(t.b.a.b.d.a contextModule, NetworkModule networkModule, EventModule eventModule) {
        this.contextModule = contextModule;
        this.eventModule = eventModule;
        this.networkModule = networkModule;
    }

    /**
     * Id 1 gives the Application from the context module.
     */
    public static v.a.a providerOfApplication(ApplicationComponent component) {
        v.a.a provider = component.applicationProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(1);
            component.applicationProvider = provider;
        }
        return provider;
    }

    /**
     * Id 2 gives a new RemoteConfigHelper on each get(); only the RemoteConfig inside is shared.
     */
    public static v.a.a providerOfAbConfig(ApplicationComponent component) {
        v.a.a provider = component.abConfigProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(2);
            component.abConfigProvider = provider;
        }
        return provider;
    }

    /**
     * A new DialogFactory on each call, built from the context module's context and its resources.
     */
    public static DialogFactory provideDialogFactory(ApplicationComponent component) {
        NetworkModule networkModule = component.networkModule;
        Context context = CoroutineUtilsKt.provideContext(component.contextModule);
        Objects.requireNonNull(networkModule);
        j.e(context, "context");
        Resources resources = context.getResources();
        j.d(resources, "context.resources");
        return new DialogFactory(resources, context);
    }

    /**
     * Nothing here is cached. Every call builds a new client, cache, interceptor chain and
     * service. Only the no-connection and response interceptors are shared between calls.
     * SwitchingProvider id 0, getLoginService, getTaskService and getBreakdownService each end up
     * with their own instance.
     */
    public static WarehouseApi provideApiService(ApplicationComponent component) {
        ConfigPreferences sharedHelper = component.getSharedHelper();
        AppApplication.Companion companion = AppApplication.Companion;
        File cacheDir = companion.getAppContext().getCacheDir();
        j.d(cacheDir, "AppApplication.appContext.cacheDir");
        // 10485760 = 10 × 1024 × 1024.
        x.d cache = new x.d(cacheDir, 10485760);
        x.q0.a loggingInterceptor = new x.q0.a(null, 1);
        x.q0.a.a_2 level = x.q0.a.a_2.BASIC;
        j.f(level, "<set-?>");
        loggingInterceptor.b_3 = level;
        Object noConnection = component.noConnectionInterceptor;
        if (noConnection instanceof t.c.b) {
            synchronized (noConnection) {
                Object current = component.noConnectionInterceptor;
                if (current instanceof t.c.b) {
                    Context context = CoroutineUtilsKt.provideContext(component.contextModule);
                    current = new NetworkConnectivityInterceptor(context);
                    t.c.a.a(component.noConnectionInterceptor, current);
                    component.noConnectionInterceptor = current;
                }
                noConnection = current;
            }
        }
        NetworkConnectivityInterceptor noConnectionInterceptor = (NetworkConnectivityInterceptor) noConnection;
        Object response = component.responseInterceptor;
        if (response instanceof t.c.b) {
            synchronized (response) {
                Object current = component.responseInterceptor;
                if (current instanceof t.c.b) {
                    Context context = CoroutineUtilsKt.provideContext(component.contextModule);
                    // The provider is kept so that SwitchingProvider id 0 has a single instance
                    // for the whole component.
                    v.a.a apiServiceProvider = component.apiServiceProvider;
                    if (apiServiceProvider == null) {
                        // Id 0 resolves to provideApiService. If TokenRefreshInterceptor called get()
                        // on this provider from its constructor, that call would re-enter this
                        // method while responseInterceptor still holds its placeholder. Java locks
                        // are reentrant, so the lock would not stop it, and the recursion would
                        // never end.
                        apiServiceProvider = component.new SwitchingProvider<>(0);
                        component.apiServiceProvider = apiServiceProvider;
                    }
                    Object uninitialized = t.c.a.c;
                    // The API service is handed over lazily, it is built by this very method
                    t.a lazyApiService = apiServiceProvider instanceof t.a
                            ? (t.a) apiServiceProvider
                            : new t.c.a<>(apiServiceProvider);
                    // Called while this method still holds the responseInterceptor lock. This
                    // nests the user repository lock, and its dependencies' locks, inside it.
                    UserStorage userRepository = component.getUserRepository();
                    EventModule eventModule = component.eventModule;
                    z.b.b.c eventBus = CoroutineUtilsKt.provideEventBus(eventModule);
                    Objects.requireNonNull(eventModule);
                    j.e(eventBus, "eventBus");
                    // This tracker belongs to the interceptor alone and is separate from the ones
                    // provideAppEvents returns. Both wrap the same event bus from the event
                    // module.
                    ApiEventTracker appEvents = new ApiEventTracker(eventBus);
                    current = new TokenRefreshInterceptor(context, lazyApiService, userRepository, appEvents);
                    t.c.a.a(component.responseInterceptor, current);
                    component.responseInterceptor = current;
                }
                response = current;
            }
        }
        // Shared by every client this method builds, even though the client itself is new on every
        // call.
        TokenRefreshInterceptor responseInterceptor = (TokenRefreshInterceptor) response;
        UserStorage userRepository = component.getUserRepository();
        RemoteConfigHelper abConfig = component.getAbConfig();
        j.e(userRepository, "userRepository");
        j.e(abConfig, "abConfig");
        // New on every call, and it wraps a new RemoteConfigHelper from getAbConfig. Only the
        // RemoteConfig underneath is shared.
        BackendInterceptor backendInterceptor = new BackendInterceptor(userRepository, abConfig);
        CertificateTransparencySetup init = CertificateTransparencySetup.INSTANCE;
        j.e(init, "init");
        s.d.a.a transparencyBuilder = new s.d.a.a();
        init.invoke(transparencyBuilder);
        Set includedHosts = w.n.f.B(transparencyBuilder.a);
        Set excludedHosts = w.n.f.B(transparencyBuilder.b);
        boolean failOnError = transparencyBuilder.c;
        s.d.a.b logger = transparencyBuilder.d;
        s.d.a.h.f.f transparencyInterceptor = new s.d.a.h.f.f(includedHosts, excludedHosts, null, null, null, null,
                null, failOnError, logger);
        j.e(sharedHelper, "sharedHelper");
        j.e(cache, "cache");
        j.e(loggingInterceptor, "httpLoggingInterceptor");
        j.e(noConnectionInterceptor, "noConnectionInterceptor");
        j.e(responseInterceptor, "responseInterceptor");
        j.e(backendInterceptor, "backendInterceptor");
        j.e(transparencyInterceptor, "transparencyCertInterceptor");
        // The flag is read on every call. A change affects only API services built after it, and
        // services already built keep the client they were built with.
        boolean certificateFlag = sharedHelper.getCertificateFlag();
        Log.d("NetworkModule", "OkHttpClient generating and Certificate flag is " + certificateFlag);
        e0.a clientBuilder = new e0.a();
        TimeUnit unit = TimeUnit.SECONDS;
        j.f(unit, "unit");
        // Two separate builder settings, each set to 15 seconds.
        clientBuilder.u = x.p0.c.b("timeout", 15L, unit);
        j.f(unit, "unit");
        clientBuilder.t = x.p0.c.b("timeout", 15L, unit);
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(noConnectionInterceptor);
        clientBuilder.a(backendInterceptor);
        clientBuilder.a(responseInterceptor);
        companion.getAppContext();
        clientBuilder.a(new s.h.a.a());
        clientBuilder.k = cache;
        // Certificate transparency is only checked when the stored flag enables it
        if (certificateFlag) {
            j.f(transparencyInterceptor, "interceptor");
            clientBuilder.d_4.add(transparencyInterceptor);
        }
        e0 okHttpClient = new e0(clientBuilder);
        Gson gson = new Gson();
        a0.g0.a.a gsonFactory = new a0.g0.a.a(gson);
        j.d(gsonFactory, "GsonConverterFactory.create()");
        j.e(okHttpClient, "okHttpClient");
        j.e(gsonFactory, "gsonFactory");
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.a(System.getProperty("warehouse.api.baseUrl", "https://api.backend.example/"));
        retrofitBuilder.b = okHttpClient;
        retrofitBuilder.d.add(gsonFactory);
        b0 retrofit = retrofitBuilder.b();
        j.d(retrofit, "Retrofit.Builder()\n     \u2026ory)\n            .build()");
        j.e(retrofit, "retrofit");
        // A new service on every call, because the client and Retrofit object above are new too.
        Object service = retrofit.b(WarehouseApi.class);
        j.d(service, "retrofit.create(WarehouseApi::class.java)");
        return (WarehouseApi) service;
    }

    /**
     * A new tracker on each call, wrapping the event bus of the event module.
     */
    public static ApiEventTracker provideAppEvents(ApplicationComponent component) {
        EventModule eventModule = component.eventModule;
        z.b.b.c eventBus = CoroutineUtilsKt.provideEventBus(eventModule);
        Objects.requireNonNull(eventModule);
        j.e(eventBus, "eventBus");
        return new ApiEventTracker(eventBus);
    }

    /**
     * Always resolves to Mode.LIVE, cached after the first call. The context must be an
     * AppApplication, or the cast throws ClassCastException before anything is cached.
     */
    public static Mode provideEnvironment(ApplicationComponent component) {
        Object environment = component.environment;
        if (environment instanceof t.c.b) {
            synchronized (environment) {
                Object current = component.environment;
                if (current instanceof t.c.b) {
                    NetworkModule networkModule = component.networkModule;
                    Context context = CoroutineUtilsKt.provideContext(component.contextModule);
                    Objects.requireNonNull(networkModule);
                    j.e(context, "context");
                    AppApplication application = (AppApplication) context;
                    current = Mode.LIVE;
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    t.c.a.a(component.environment, current);
                    component.environment = current;
                }
                environment = current;
            }
        }
        return (Mode) environment;
    }

    /**
     * The analytics initializer is fetched first. Creating it also creates the user repository,
     * mixpanel and shared helper, so the later getters here return those existing instances.
     * flagsFetcher is created only in this method.
     */
    @Override
    public void injectAppApplication(AppApplication application) {
        application.analyticsInitializer = getAnalyticsInitializer();
        application.mixpanelAPI = getMixpanel();
        Object fetcher = flagsFetcher;
        if (fetcher instanceof t.c.b) {
            synchronized (fetcher) {
                Object current = flagsFetcher;
                if (current instanceof t.c.b) {
                    Objects.requireNonNull(eventModule);
                    current = new FlagsFetcher();
                    t.c.a.a(flagsFetcher, current);
                    flagsFetcher = current;
                }
                fetcher = current;
            }
        }
        application.flagsFetcher = (FlagsFetcher) fetcher;
        application.sharedHelper = getSharedHelper();
    }

    /**
     * Created once. Creation holds this lock while taking the locks for the user repository,
     * mixpanel and shared helper, in that order. The Calendar is taken at the first call and kept
     * inside the single CalendarHolder, so it reflects that moment, not the moment of later use.
     */
    public final AnalyticsInitializer getAnalyticsInitializer() {
        Object initializer = this.analyticsInitializer;
        if (initializer instanceof t.c.b) {
            synchronized (initializer) {
                Object current = this.analyticsInitializer;
                if (current instanceof t.c.b) {
                    EventModule eventModule = this.eventModule;
                    Context context = CoroutineUtilsKt.provideContext(contextModule);
                    z.b.b.c eventBus = CoroutineUtilsKt.provideEventBus(this.eventModule);
                    EmptyLabel label = EmptyLabel.instance;
                    Objects.requireNonNull(this.networkModule);
                    UserStorage userRepository = getUserRepository();
                    n_2 mixpanel = getMixpanel();
                    NetworkModule networkModule = this.networkModule;
                    Objects.requireNonNull(networkModule);
                    Calendar instance = Calendar.getInstance();
                    j.d(instance, "Calendar.getInstance()");
                    Objects.requireNonNull(networkModule);
                    j.e(instance, "calendar");
                    current = CoroutineUtilsKt.provideAnalyticsInitializer(eventModule, context, eventBus, label,
                            userRepository, mixpanel, new CalendarHolder(instance), getSharedHelper());
                    t.c.a.a(this.analyticsInitializer, current);
                    this.analyticsInitializer = current;
                }
                initializer = current;
            }
        }
        return (AnalyticsInitializer) initializer;
    }

    /**
     * RemoteConfig is created once, but each call wraps it in a new helper. Two helpers therefore
     * share one RemoteConfig.
     */
    public final RemoteConfigHelper getAbConfig() {
        EventModule eventModule = this.eventModule;
        Object config = this.remoteConfig;
        if (config instanceof t.c.b) {
            synchronized (config) {
                Object current = this.remoteConfig;
                if (current instanceof t.c.b) {
                    Objects.requireNonNull(this.eventModule);
                    current = new RemoteConfig();
                    t.c.a.a(this.remoteConfig, current);
                    this.remoteConfig = current;
                }
                config = current;
            }
        }
        RemoteConfig remoteConfig = (RemoteConfig) config;
        Objects.requireNonNull(eventModule);
        j.e(remoteConfig, "remoteConfig");
        return new RemoteConfigHelper(remoteConfig);
    }

    /**
     * The BoxStore is opened once, but each call wraps it in a new DbService over that same store.
     */
    public final DbService getDbService() {
        Object store = this.boxStore;
        if (store instanceof t.c.b) {
            synchronized (store) {
                Object current = this.boxStore;
                if (current instanceof t.c.b) {
                    current = CoroutineUtilsKt.provideBoxStore(CoroutineUtilsKt.provideContext(contextModule));
                    t.c.a.a(this.boxStore, current);
                    this.boxStore = current;
                }
                store = current;
            }
        }
        BoxStore boxStore = (BoxStore) store;
        j.e(boxStore, "boxStore");
        return new DbService(boxStore);
    }

    /**
     * Creation holds this lock while taking the locks of sharedHelper, boxStore and mixpanelApi.
     * None of those creators takes this lock back, so making any of them need the user repository
     * would reverse the order.
     */
    public final UserStorage getUserRepository() {
        Object repository = bazaarUserRepository;
        if (repository instanceof t.c.b) {
            synchronized (repository) {
                Object current = bazaarUserRepository;
                if (current instanceof t.c.b) {
                    NetworkModule networkModule = this.networkModule;
                    Context context = CoroutineUtilsKt.provideContext(contextModule);
                    ConfigPreferences sharedHelper = getSharedHelper();
                    DbService dbService = getDbService();
                    n_2 mixpanel = getMixpanel();
                    Objects.requireNonNull(networkModule);
                    j.e(context, "context");
                    j.e(sharedHelper, "sharedHelper");
                    j.e(dbService, "dbService");
                    j.e(mixpanel, "mixpanelAPI");
                    current = new UserStorageImpl(context, sharedHelper, dbService, mixpanel);
                    t.c.a.a(bazaarUserRepository, current);
                    bazaarUserRepository = current;
                }
                repository = current;
            }
        }
        return (UserStorage) repository;
    }

    /**
     * Created once, using the key from the mix_panel_key string resource. Every later call returns
     * that same object.
     */
    public final n_2 getMixpanel() {
        Object mixpanel = this.mixpanelApi;
        if (mixpanel instanceof t.c.b) {
            synchronized (mixpanel) {
                Object current = this.mixpanelApi;
                if (current instanceof t.c.b) {
                    EventModule eventModule = this.eventModule;
                    Context context = CoroutineUtilsKt.provideContext(contextModule);
                    Objects.requireNonNull(eventModule);
                    j.e(context, "context");
                    current = n_2.k(context, context.getString(R.string.mix_panel_key));
                    j.d(current, "MixpanelAPI.getInstance(\u2026(R.string.mix_panel_key))");
                    t.c.a.a(this.mixpanelApi, current);
                    this.mixpanelApi = current;
                }
                mixpanel = current;
            }
        }
        return (n_2) mixpanel;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public t.b.a.b.a.b activityComponentBuilder() {
        return new ActivityComponentBuilderImpl();
    }

    /**
     * Creating this one takes no other lock. Any other creator may call it while holding its own
     * lock.
     */
    public final ConfigPreferences getSharedHelper() {
        Object helper = this.sharedHelper;
        if (helper instanceof t.c.b) {
            synchronized (helper) {
                Object current = this.sharedHelper;
                if (current instanceof t.c.b) {
                    current = new ConfigPreferences(CoroutineUtilsKt.provideContext(contextModule));
                    t.c.a.a(this.sharedHelper, current);
                    this.sharedHelper = current;
                }
                helper = current;
            }
        }
        return (ConfigPreferences) helper;
    }

    /**
     * Maps an id to a dependency: 0 is the API service, 1 the Application, 2 the config helper, 3
     * the event tracker. Any other id throws AssertionError, so new ids need a branch here. Every
     * get() calls through, so ids 0, 2 and 3 produce a new object each time.
     */
    public final class SwitchingProvider<T> implements v.a.a<T> {
        public final int providerId;

        @Override
        public T get() {
            int id = providerId;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            throw new AssertionError(providerId);
                        }
                        return (T) provideAppEvents(ApplicationComponent.this);
                    }
                    return (T) ApplicationComponent.this.getAbConfig();
                }
                return (T) CoroutineUtilsKt.provideApplication(ApplicationComponent.this.contextModule);
            }
            return (T) provideApiService(ApplicationComponent.this);
        }

        public SwitchingProvider(int providerId) {
            this.providerId = providerId;
        }
    }

    /**
     * Singletons here live as long as this activity component instance. Each instance creates its
     * own services and repositories, but takes the user storage, database, config and analytics
     * singletons from the application component.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
        public volatile v.a.a<AppRepository> appRepositoryProvider;
        public volatile Object loginService = new t.c.b();
        public volatile Object loginRepository = new t.c.b();
        public volatile Object taskService = new t.c.b();
        public volatile Object breakdownService = new t.c.b();
        public volatile Object taskRepository = new t.c.b();
        public volatile Object breakdownRepository = new t.c.b();
        public volatile Object appRepository = new t.c.b();

        private ActivityComponentImpl() {
        }

        /**
         * Created without locking, and kept for this activity component.
         */
        public static v.a.a providerOfAppRepository(ActivityComponentImpl component) {
            v.a.a provider = component.appRepositoryProvider;
            if (provider == null) {
                provider = component.new RepositoryProvider<>(0);
                component.appRepositoryProvider = provider;
            }
            return provider;
        }

        /**
         * Holds this lock while creating the breakdown service, if it does not exist yet.
         */
        public final BreakdownDataSource getBreakdownRepository() {
            Object repository = this.breakdownRepository;
            if (repository instanceof t.c.b) {
                synchronized (repository) {
                    Object current = this.breakdownRepository;
                    if (current instanceof t.c.b) {
                        BreakdownService service = getBreakdownService();
                        j.e(service, "breakdownService");
                        BreakdownRepository created = new BreakdownRepository(service);
                        t.c.a.a(this.breakdownRepository, created);
                        this.breakdownRepository = created;
                        current = created;
                    }
                    repository = current;
                }
            }
            return (BreakdownDataSource) repository;
        }

        /**
         * The first call creates one API service, one DbService and one event tracker, and keeps
         * them inside this service. The service is shared by the breakdown and task repositories
         * of this component.
         */
        public final BreakdownService getBreakdownService() {
            Object service = breakdownService;
            if (service instanceof t.c.b) {
                synchronized (service) {
                    Object current = breakdownService;
                    if (current instanceof t.c.b) {
                        current = CoroutineUtilsKt.provideBreakdownService(provideApiService(ApplicationComponent.this),
                                ApplicationComponent.this.getDbService(), provideAppEvents(ApplicationComponent.this),
                                provideEnvironment(ApplicationComponent.this));
                        t.c.a.a(breakdownService, current);
                        breakdownService = current;
                    }
                    service = current;
                }
            }
            return (BreakdownService) service;
        }

        /**
         * Holds this lock while creating the login service.
         */
        public final LoginRepository getLoginRepository() {
            Object repository = loginRepository;
            if (repository instanceof t.c.b) {
                synchronized (repository) {
                    Object current = loginRepository;
                    if (current instanceof t.c.b) {
                        LoginService service = getLoginService();
                        j.e(service, "loginService");
                        LoginRepositoryImpl created = new LoginRepositoryImpl(service);
                        t.c.a.a(loginRepository, created);
                        loginRepository = created;
                        current = created;
                    }
                    repository = current;
                }
            }
            return (LoginRepository) repository;
        }

        /**
         * A new API service and tracker are made for the login service only, on its first
         * creation.
         */
        public final LoginService getLoginService() {
            Object service = this.loginService;
            if (service instanceof t.c.b) {
                synchronized (service) {
                    Object current = this.loginService;
                    if (current instanceof t.c.b) {
                        WarehouseApi apiService = provideApiService(ApplicationComponent.this);
                        ApiEventTracker appEvents = provideAppEvents(ApplicationComponent.this);
                        j.e(apiService, "apiService");
                        j.e(appEvents, "appEvents");
                        LoginServiceImpl created = new LoginServiceImpl(apiService, appEvents);
                        t.c.a.a(this.loginService, created);
                        this.loginService = created;
                        current = created;
                    }
                    service = current;
                }
            }
            return (LoginService) service;
        }

        /**
         * Creation holds this lock while taking the task service lock, then the breakdown service
         * lock. The breakdown service is the same instance getBreakdownRepository uses.
         */
        public final TaskDataSource getTaskRepository() {
            Object repository = this.taskRepository;
            if (repository instanceof t.c.b) {
                synchronized (repository) {
                    Object current = this.taskRepository;
                    if (current instanceof t.c.b) {
                        TaskService service = getTaskService();
                        BreakdownService breakdown = getBreakdownService();
                        j.e(service, "taskService");
                        j.e(breakdown, "breakdownService");
                        TaskRepository created = new TaskRepository(service, breakdown);
                        t.c.a.a(this.taskRepository, created);
                        this.taskRepository = created;
                        current = created;
                    }
                    repository = current;
                }
            }
            return (TaskDataSource) repository;
        }

        /**
         * Built with its own API service, DbService and tracker, separate from those inside the
         * breakdown service.
         */
        public final TaskService getTaskService() {
            Object service = this.taskService;
            if (service instanceof t.c.b) {
                synchronized (service) {
                    Object current = this.taskService;
                    if (current instanceof t.c.b) {
                        current = CoroutineUtilsKt.provideTaskService(provideApiService(ApplicationComponent.this),
                                ApplicationComponent.this.getDbService(), provideAppEvents(ApplicationComponent.this),
                                provideEnvironment(ApplicationComponent.this));
                        t.c.a.a(this.taskService, current);
                        this.taskService = current;
                    }
                    service = current;
                }
            }
            return (TaskService) service;
        }

        @Override
        public t.b.a.b.a.a activityBuilder() {
            return new ActivityBuilderImpl();
        }

        /**
         * Serves only the app repository; the id passed in is not stored. Creation holds this lock
         * while taking the login, user, task and breakdown repository locks in turn. The user
         * repository comes from the application component, and the rest from this activity
         * component.
         */
        public final class RepositoryProvider<T> implements v.a.a<T> {
            @Override
            public T get() {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Object repository = component.appRepository;
                if (repository instanceof t.c.b) {
                    synchronized (repository) {
                        Object current = component.appRepository;
                        if (current instanceof t.c.b) {
                            LoginRepository loginRepository = component.getLoginRepository();
                            UserStorage userRepository = ApplicationComponent.this.getUserRepository();
                            TaskDataSource taskRepository = component.getTaskRepository();
                            BreakdownDataSource breakdownRepository = component.getBreakdownRepository();
                            j.e(loginRepository, "loginRepository");
                            j.e(userRepository, "bazaarUserRepository");
                            j.e(taskRepository, "taskRepository");
                            j.e(breakdownRepository, "breakdownRepository");
                            AppRepositoryImpl created = new AppRepositoryImpl(loginRepository, userRepository,
                                    taskRepository, breakdownRepository);
                            t.c.a.a(component.appRepository, created);
                            component.appRepository = created;
                            current = created;
                        }
                        repository = current;
                    }
                }
                return (T) repository;
            }

            public RepositoryProvider(int id) {
            }
        }

        /**
         * One per activity. The view model providers below are created once per instance and
         * reused.
         */
        public final class FragmentComponentImpl extends FragmentComponentBase {
            public volatile v.a.a<DispatcherProvider> dispatcherProvider;
            public volatile v.a.a<LoaderBreakdownViewModelFactory> loaderBreakdownProvider;
            public volatile v.a.a<LoaderTaskViewModelFactory> loaderTaskProvider;
            public volatile v.a.a<LoginViewModelFactory> loginViewModelProvider;
            public volatile v.a.a<ReturnBreakdownViewModelFactory> returnBreakdownProvider;
            public volatile v.a.a<ReturnTaskViewModelFactory> returnTaskProvider;
            public final Activity activity;

            private FragmentComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * The activity must be a ComponentActivity, or the cast throws ClassCastException.
             * extras is null when the activity has no intent, or when the intent carries no
             * extras.
             */
            @Override
            public Set<i0.b> viewModelFactory() {
                Activity activity = this.activity;
                Application application = CoroutineUtilsKt.provideApplication(ApplicationComponent.this.contextModule);
                Map map = getViewModelMap();
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                f0 savedStateFactory = new f0(application, componentActivity, extras);
                q.n.a.a viewModelFactory = new q.n.a.a(componentActivity, extras, savedStateFactory, map);
                int ignored = s.f.b.b.e.q;
                return new s.f.b.b.j<>(viewModelFactory);
            }

            /**
             * repoManager gets its own AppRepositoryImpl, separate from the one RepositoryProvider
             * caches for view models. Both are built from the same login, task and breakdown
             * repositories of this activity component and the same user storage.
             */
            @Override
            public void injectHomeActivity(HomeActivity activity) {
                activity.repoManager = new AppRepositoryImpl(ActivityComponentImpl.this.getLoginRepository(),
                        ApplicationComponent.this.getUserRepository(), ActivityComponentImpl.this.getTaskRepository(),
                        ActivityComponentImpl.this.getBreakdownRepository());
                activity.appEvents = provideAppEvents(ApplicationComponent.this);
                activity.analyticsInitializer = ApplicationComponent.this.getAnalyticsInitializer();
                activity.eventBus = CoroutineUtilsKt.provideEventBus(ApplicationComponent.this.eventModule);
                activity.dialogFactory = provideDialogFactory(ApplicationComponent.this);
            }

            /**
             * The five keys are view model class names. Each is paired with the provider of the
             * same kind, using ids 0, 2, 3, 4 and 5. Id 1, the dispatcher provider, has no entry.
             * A key that no longer matches a view model class name no longer lines up with that
             * class.
             */
            public final Map<String, v.a.a<q.n.a.b<? extends g0>>> getViewModelMap() {
                v.a.a loaderBreakdown = this.loaderBreakdownProvider;
                if (loaderBreakdown == null) {
                    loaderBreakdown = new ViewModelMapProvider<>(0);
                    this.loaderBreakdownProvider = loaderBreakdown;
                }
                v.a.a loaderTask = loaderTaskProvider;
                if (loaderTask == null) {
                    loaderTask = new ViewModelMapProvider<>(2);
                    loaderTaskProvider = loaderTask;
                }
                v.a.a login = this.loginViewModelProvider;
                if (login == null) {
                    login = new ViewModelMapProvider<>(3);
                    this.loginViewModelProvider = login;
                }
                v.a.a returnBreakdown = this.returnBreakdownProvider;
                if (returnBreakdown == null) {
                    returnBreakdown = new ViewModelMapProvider<>(4);
                    this.returnBreakdownProvider = returnBreakdown;
                }
                v.a.a returnTask = returnTaskProvider;
                if (returnTask == null) {
                    returnTask = new ViewModelMapProvider<>(5);
                    returnTaskProvider = returnTask;
                }
                s.f.a.c.a.s("com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel",
                        loaderBreakdown);
                s.f.a.c.a.s("com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel",
                        loaderTask);
                s.f.a.c.a.s("com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel", login);
                s.f.a.c.a.s("com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel",
                        returnBreakdown);
                s.f.a.c.a.s("com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel",
                        returnTask);
                return h.f(5,
                        new Object[]{"com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel",
                        loaderBreakdown, "com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel",
                        loaderTask, "com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel", login,
                        "com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel",
                        returnBreakdown, "com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel",
                        returnTask});
            }

            @Override
            public t.b.a.b.a.c fragmentComponentBuilder() {
                return new FragmentBuilderImpl();
            }

            /**
             * Created without locking and kept for this fragment component. The provider is
             * reused, but what it returns is not.
             */
            public final v.a.a<DispatcherProvider> getDispatcherProvider() {
                v.a.a provider = dispatcherProvider;
                if (provider == null) {
                    provider = new ViewModelMapProvider<>(1);
                    dispatcherProvider = provider;
                }
                return provider;
            }

            /**
             * Ids: 0 loader breakdown factory, 1 dispatcher provider, 2 loader task factory, 3
             * login factory, 4 return breakdown factory, 5 return task factory. Anything else
             * throws AssertionError. Factories receive providers, not instances, so the
             * repository, config and dispatchers are resolved only when a factory asks for them.
             */
            public final class ViewModelMapProvider<T> implements v.a.a<T> {
                public final int providerId;

                @Override
                public T get() {
                    int id = providerId;
                    if (id != 0) {
                        if (id != 1) {
                            if (id != 2) {
                                if (id != 3) {
                                    if (id != 4) {
                                        if (id != 5) {
                                            throw new AssertionError(providerId);
                                        }
                                        FragmentComponentImpl component = FragmentComponentImpl.this;
                                        v.a.a application = providerOfApplication(ApplicationComponent.this);
                                        v.a.a appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                                        v.a.a abConfig = providerOfAbConfig(ApplicationComponent.this);
                                        v.a.a<DispatcherProvider> dispatchers = component.getDispatcherProvider();
                                        return (T) new ReturnTaskViewModelFactory(application, appRepository, abConfig, dispatchers);
                                    }
                                    FragmentComponentImpl component = FragmentComponentImpl.this;
                                    v.a.a application = providerOfApplication(ApplicationComponent.this);
                                    v.a.a appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                                    v.a.a abConfig = providerOfAbConfig(ApplicationComponent.this);
                                    v.a.a<DispatcherProvider> dispatchers = component.getDispatcherProvider();
                                    return (T) new ReturnBreakdownViewModelFactory(application, appRepository, abConfig, dispatchers);
                                }
                                FragmentComponentImpl component = FragmentComponentImpl.this;
                                v.a.a application = providerOfApplication(ApplicationComponent.this);
                                v.a.a appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                                v.a.a abConfig = providerOfAbConfig(ApplicationComponent.this);
                                v.a.a<DispatcherProvider> dispatchers = component.getDispatcherProvider();
                                ApplicationComponent applicationComponent = ApplicationComponent.this;
                                // This is the only place SwitchingProvider(3) is created. It is
                                // stored on the application component, so later login factories
                                // reuse it.
                                v.a.a appEvents = applicationComponent.appEventsProvider;
                                if (appEvents == null) {
                                    appEvents = applicationComponent.new SwitchingProvider<>(3);
                                    applicationComponent.appEventsProvider = appEvents;
                                }
                                return (T) new LoginViewModelFactory(application, appRepository, abConfig, dispatchers, appEvents);
                            }
                            FragmentComponentImpl component = FragmentComponentImpl.this;
                            v.a.a application = providerOfApplication(ApplicationComponent.this);
                            v.a.a appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                            v.a.a abConfig = providerOfAbConfig(ApplicationComponent.this);
                            v.a.a<DispatcherProvider> dispatchers = component.getDispatcherProvider();
                            return (T) new LoaderTaskViewModelFactory(application, appRepository, abConfig, dispatchers);
                        }
                        // A new DispatcherProvider on each get(); none is cached.
                        return (T) new DispatcherProvider();
                    }
                    FragmentComponentImpl component = FragmentComponentImpl.this;
                    v.a.a application = providerOfApplication(ApplicationComponent.this);
                    v.a.a appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                    v.a.a abConfig = providerOfAbConfig(ApplicationComponent.this);
                    v.a.a<DispatcherProvider> dispatchers = component.getDispatcherProvider();
                    return (T) new LoaderBreakdownViewModelFactory(application, appRepository, abConfig, dispatchers);
                }

                public ViewModelMapProvider(int providerId) {
                    this.providerId = providerId;
                }
            }

            /**
             * Fields are set only where a method assigns them, and methods with empty bodies leave
             * the fragment untouched.
             */
            public final class FragmentInjectorImpl extends FragmentInjectorBase {
                public final Fragment fragment;

                private FragmentInjectorImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void injectReturnTaskSearchFragment(ReturnTaskSearchFragment fragment) {
                    fragment.dialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectReturnTaskSummaryFragment(ReturnTaskSummaryFragment fragment) {
                    fragment.taskHelper = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectReturnTaskDetailFragment(ReturnTaskDetailFragment fragment) {
                    fragment.taskHelper = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    fragment.dialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoginFragment(LoginFragment fragment) {
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoginPasswordFragment(LoginPasswordFragment fragment) {
                    fragment.analyticsInitializer = ApplicationComponent.this.getAnalyticsInitializer();
                }

                @Override
                public void injectLoaderTaskSearchFragment(LoaderTaskSearchFragment fragment) {
                    fragment.dialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                /**
                 * getArguments() may be null. It is passed on as is, with no empty Bundle
                 * substituted.
                 */
                @Override
                public Set<i0.b> viewModelFactory() {
                    Fragment fragment = this.fragment;
                    Application application = CoroutineUtilsKt.provideApplication(ApplicationComponent.this.contextModule);
                    Map map = FragmentComponentImpl.this.getViewModelMap();
                    Bundle arguments = fragment.getArguments();
                    f0 savedStateFactory = new f0(application, fragment, arguments);
                    q.n.a.a viewModelFactory = new q.n.a.a(fragment, arguments, savedStateFactory, map);
                    int ignored = s.f.b.b.e.q;
                    return new s.f.b.b.j<>(viewModelFactory);
                }

                @Override
                public void injectReturnVehicleMetadataFragment(ReturnVehicleMetadataFragment fragment) {
                    fragment.dialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoaderVehicleMetadataFragment(LoaderVehicleMetadataFragment fragment) {
                    fragment.dialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoaderTaskSummaryFragment(LoaderTaskSummaryFragment fragment) {
                    fragment.taskHelper = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoaderTaskDetailFragment(LoaderTaskDetailFragment fragment) {
                    fragment.taskHelper = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectQuantityDifferentialBottomSheet(QuantityDifferentialBottomSheet fragment) {
                }

                @Override
                public void injectCompletedAnimationFragment(CompletedAnimationFragment fragment) {
                }

                @Override
                public void injectLoaderTaskListFragment(LoaderTaskListFragment fragment) {
                }

                @Override
                public void injectReturnBreakdownSearchFragment(ReturnBreakdownSearchFragment fragment) {
                }

                @Override
                public void injectLoaderBreakdownSearchFragment(LoaderBreakdownSearchFragment fragment) {
                }

                @Override
                public void injectReturnTaskListFragment(ReturnTaskListFragment fragment) {
                }

                @Override
                public void injectReturnQuantityDifferentialBottomSheet(ReturnQuantityDifferentialBottomSheet fragment) {
                }
            }

            public final class FragmentBuilderImpl implements t.b.a.b.a.c {
                public Fragment fragment;

                private FragmentBuilderImpl() {
                }
            }
        }

        public final class ActivityBuilderImpl implements t.b.a.b.a.a {
            public Activity activity;

            private ActivityBuilderImpl() {
            }
        }
    }

    public final class ActivityComponentBuilderImpl implements t.b.a.b.a.b {
        private ActivityComponentBuilderImpl() {
        }
    }

    /**
     * contextModule must be set before build(). networkModule and eventModule are optional.
     */
    public static final class Builder {
        public t.b.a.b.d.a contextModule;
        public NetworkModule networkModule;
        public EventModule eventModule;

        private Builder() {
        }

        public Builder contextModule(t.b.a.b.d.a contextModule) {
            this.contextModule = contextModule;
            return this;
        }

        /**
         * A missing contextModule fails here through checkBuilderRequirement. Modules left null
         * get new default instances.
         */
        public AppComponentBase build() {
            CoroutineUtilsKt.checkBuilderRequirement(contextModule, t.b.a.b.d.a.class);
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (eventModule == null) {
                eventModule = new EventModule();
            }
            return new ApplicationComponent(contextModule, networkModule, eventModule);
        }
    }
}
