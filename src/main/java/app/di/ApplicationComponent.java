/*
 * Wires the warehouse app's objects together in three nested scopes: an application-wide graph, a
 * retained per-activity graph obtained through retainedComponentBuilder, and an activity graph
 * that also injects fragments. Long-lived objects such as preferences, the database store, user
 * storage and the token refresh interceptor are kept once per component and reused across scopes.
 * Others, such as dialog factories, event trackers and every WarehouseApi, are rebuilt on each
 * request. Numbered providers send get() back to the same factory methods, so ViewModel factories
 * receive handles they can resolve later rather than ready objects. The Builder takes the context
 * module and supplies the network and event modules itself.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.AnalyticsInitializer;
import app.analytics.events.ApiEventTracker;
import app.warehouse.remoteconfig.RemoteConfig;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.warehouse.firestore.FlagsFetcher;
import app.data.repository.AppRepository;
import app.data.repository.AppRepositoryImpl;
import app.ui.home.CoroutineUtilsKt;
import app.dialog.DialogFactory;
import app.login.repo.AuthRepository;
import app.login.repo.AuthRepositoryImpl;
import app.login.repo.LoginService;
import app.login.repo.LoginRepository;
import app.login.coroutines.LoginViewModelFactory;
import app.network.CertTransparencyConfig;
import app.di.module.EventModule;
import app.di.module.NetworkModule;
import app.network.api.WarehouseApi;
import app.di.network.interceptor.BackendInterceptor;
import app.network.auth.NetworkConnectivityInterceptor;
import app.network.auth.TokenRefreshInterceptor;
import app.source.EmptyLabel;
import app.source.Mode;
import app.loader.listeners.QuantityDifferentialBottomSheet;
import app.loader.task.LoaderBreakdownViewModelFactory;
import app.loader.task.LoaderTaskViewModelFactory;
import app.returned.viewmodel.factory.ReturnBreakdownViewModelFactory;
import app.returned.viewmodel.factory.ReturnTaskViewModelFactory;
import app.counter.CalendarHolder;
import app.config.ConfigPreferences;
import app.config.UserStorage;
import app.di.user.data.UserStorageImpl;
import app.breakdown.data.BreakdownDataSource;
import app.breakdown.data.BreakdownRepository;
import app.breakdown.data.BreakdownService2;
import app.task.data.TaskDataStore;
import app.task.data.TaskRepository;
import app.task.data.TaskSyncStore;
import app.warehouse.repository.Constants;
import app.warehouse.repository.WarehouseRepository;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.readystatesoftware.chuck.ChuckInterceptor;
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

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import dagger.Lazy;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import io.objectbox.BoxStore;

import java.io.File;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide dependency graph. Singleton instances are created lazily with
 * double-checked locking; a field still holding the sentinel has not been created yet.
 */
public final class ApplicationComponent extends AppComponentBase {
    /**
     * These providers are created on first request without a lock and then kept. SwitchingProvider
     * holds nothing but its id, so two threads that each create one end up with equivalent
     * objects.
     */
    public volatile Provider<WarehouseApi> apiServiceProvider;
    public volatile Provider<Application> applicationProvider;
    public volatile Provider<RemoteConfigHelper> abConfigProvider;
    public volatile Provider<ApiEventTracker> appEventsProvider;
    /**
     * Each memoized field starts with its own sentinel object, and that object is also the lock
     * for that field alone. Building one singleton therefore never blocks reads of another
     * singleton that is already filled.
     */
    public volatile Object sharedHelper = new MemoizedSentinel();
    public volatile Object boxStore = new MemoizedSentinel();
    public volatile Object mixpanelApi = new MemoizedSentinel();
    public volatile Object bazaarUserRepository = new MemoizedSentinel();
    public volatile Object analyticsInitializer = new MemoizedSentinel();
    public volatile Object flagsFetcher = new MemoizedSentinel();
    public volatile Object noConnectionInterceptor = new MemoizedSentinel();
    public volatile Object responseInterceptor = new MemoizedSentinel();
    public volatile Object remoteConfig = new MemoizedSentinel();
    public volatile Object environment = new MemoizedSentinel();
    public volatile Object httpCache = new MemoizedSentinel();
    /**
     * The three modules are fixed at construction. The factory methods pass them to the
     * CoroutineUtilsKt helpers or to null checks.
     */
    public final ApplicationContextModule contextModule;
    public final EventModule eventModule;
    public final NetworkModule networkModule;

    /**
     * Private, so the only way in is Builder.build, which never passes a null network or event
     * module.
     */
    private ApplicationComponent(ApplicationContextModule contextModule, NetworkModule networkModule, EventModule eventModule) {
        this.contextModule = contextModule;
        this.eventModule = eventModule;
        this.networkModule = networkModule;
    }

    /**
     * Returns the component's single id-1 provider and creates it on the first call. Each get() on
     * it calls provideApplication with the context module again.
     */
    public static Provider providerOfApplication(ApplicationComponent component) {
        Provider provider = component.applicationProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(1);
            component.applicationProvider = provider;
        }
        return provider;
    }

    /**
     * Same pattern with id 2. Because get() goes to getAbConfig, each call yields a new
     * RemoteConfigHelper over the one memoized RemoteConfig.
     */
    public static Provider providerOfAbConfig(ApplicationComponent component) {
        Provider provider = component.abConfigProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(2);
            component.abConfigProvider = provider;
        }
        return provider;
    }

    /**
     * Not memoized: every call reads the resources of the context module's context and builds a
     * new DialogFactory. requireNonNull would throw NullPointerException for a missing network
     * module, which Builder.build rules out.
     */
    public static DialogFactory provideDialogFactory(ApplicationComponent component) {
        NetworkModule networkModule = component.networkModule;
        Context context = CoroutineUtilsKt.provideContext(component.contextModule);
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return new DialogFactory(resources, context);
    }

    /**
     * Every call builds a new client, interceptor chain and service. Only the disk cache (one
     * directory takes one cache) and the no-connection and response interceptors are shared.
     * SwitchingProvider id 0, getLoginService, getTaskService and getBreakdownService each end up
     * with their own instance.
     */
    public static WarehouseApi provideApiService(ApplicationComponent component) {
        // This is the shared ConfigPreferences instance. Its flag decides further down whether
        // certificate transparency is enforced on this client.
        ConfigPreferences sharedHelper = component.getSharedHelper();
        AppApplication.Companion companion = AppApplication.Companion;
        // The cache directory comes from the application's static context, not from the context
        // module.
        File cacheDir = companion.getAppContext().getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "AppApplication.appContext.cacheDir");
        // Double-checked creation. A thread that finds the sentinel locks it and reads the field
        // again. It builds the Cache only if no other thread did so while it waited.
        Object cache = component.httpCache;
        if (cache instanceof MemoizedSentinel) {
            synchronized (cache) {
                Object current = component.httpCache;
                if (current instanceof MemoizedSentinel) {
                    // Maximum cache size in bytes: 10485760 = 10 × 1024 × 1024, so 10 MiB. OkHttp
                    // evicts older entries once the directory grows past it.
                    current = new Cache(cacheDir, 10485760);
                    component.httpCache = current;
                }
                cache = current;
            }
        }
        // Each client gets a fresh logging interceptor. At BASIC level it logs request and
        // response lines, not headers or bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        Intrinsics.checkParameterIsNotNull(level, "<set-?>");
        loggingInterceptor.level(level);
        Object noConnection = component.noConnectionInterceptor;
        if (noConnection instanceof MemoizedSentinel) {
            synchronized (noConnection) {
                Object current = component.noConnectionInterceptor;
                if (current instanceof MemoizedSentinel) {
                    Context context = CoroutineUtilsKt.provideContext(component.contextModule);
                    current = new NetworkConnectivityInterceptor(context);
                    // reentrantCheck throws IllegalStateException if the field was filled with a
                    // different object while this one was being built. That can only happen
                    // through a recursive call on the thread that already holds this lock.
                    DoubleCheck.reentrantCheck(component.noConnectionInterceptor, current);
                    component.noConnectionInterceptor = current;
                }
                noConnection = current;
            }
        }
        NetworkConnectivityInterceptor noConnectionInterceptor = (NetworkConnectivityInterceptor) noConnection;
        // The token refresh interceptor is memoized, so every client built here shares one
        // instance together with its lazy API service.
        Object response = component.responseInterceptor;
        if (response instanceof MemoizedSentinel) {
            synchronized (response) {
                Object current = component.responseInterceptor;
                if (current instanceof MemoizedSentinel) {
                    Context context = CoroutineUtilsKt.provideContext(component.contextModule);
                    Provider apiServiceProvider = component.apiServiceProvider;
                    if (apiServiceProvider == null) {
                        // Id 0 resolves to provideApiService. If TokenRefreshInterceptor called get()
                        // on this provider from its constructor, that call would re-enter this
                        // method while responseInterceptor still holds its placeholder. Java locks
                        // are reentrant, so the lock would not stop it, and the recursion would
                        // never end.
                        apiServiceProvider = component.new SwitchingProvider<>(0);
                        component.apiServiceProvider = apiServiceProvider;
                    }
                    // The API service is handed over lazily, it is built by this very method
                    Lazy lazyApiService = DoubleCheck.lazy(apiServiceProvider);
                    // getUserRepository takes its own sentinel lock while this one is held. On
                    // first use it also builds the preferences, the database store and the
                    // Mixpanel client.
                    UserStorage userRepository = component.getUserRepository();
                    EventModule eventModule = component.eventModule;
                    EventBus eventBus = CoroutineUtilsKt.provideEventBus(eventModule);
                    Objects.requireNonNull(eventModule);
                    Intrinsics.checkNotNullParameter(eventBus, "eventBus");
                    // This tracker is built inline rather than through provideAppEvents. It
                    // belongs to the interceptor alone and is not shared.
                    ApiEventTracker appEvents = new ApiEventTracker(eventBus);
                    // Trace: the first provideApiService call stores this interceptor. When the
                    // interceptor later calls get() on its Lazy, provideApiService runs again,
                    // finds the interceptor already stored, and builds a second client and
                    // service. DoubleCheck.lazy then keeps that service for every later call.
                    current = new TokenRefreshInterceptor(context, lazyApiService, userRepository, appEvents);
                    DoubleCheck.reentrantCheck(component.responseInterceptor, current);
                    component.responseInterceptor = current;
                }
                response = current;
            }
        }
        TokenRefreshInterceptor responseInterceptor = (TokenRefreshInterceptor) response;
        // The backend interceptor is not memoized. Every client gets a new one built over the
        // shared user storage and a fresh RemoteConfigHelper.
        UserStorage userRepository = component.getUserRepository();
        RemoteConfigHelper abConfig = component.getAbConfig();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(abConfig, "abConfig");
        BackendInterceptor backendInterceptor = new BackendInterceptor(userRepository, abConfig);
        // The transparency interceptor is built on every call whatever the flag says. Only
        // attaching it depends on the flag.
        CertTransparencyConfig init = CertTransparencyConfig.instance;
        Intrinsics.checkNotNullParameter(init, "init");
        CTInterceptorBuilder transparencyBuilder = new CTInterceptorBuilder();
        // The config object is invoked as a function on the builder, so whatever rules it adds are
        // in place before build() runs.
        init.invoke(transparencyBuilder);
        Interceptor transparencyInterceptor = transparencyBuilder.build();
        Intrinsics.checkNotNullParameter(sharedHelper, "sharedHelper");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(noConnectionInterceptor, "noConnectionInterceptor");
        Intrinsics.checkNotNullParameter(responseInterceptor, "responseInterceptor");
        Intrinsics.checkNotNullParameter(backendInterceptor, "backendInterceptor");
        Intrinsics.checkNotNullParameter(transparencyInterceptor, "transparencyCertInterceptor");
        // The flag is read once per client. Changing the stored preference affects only clients
        // built afterwards, and services already memoized in an activity component keep their old
        // client.
        boolean certificateFlag = sharedHelper.isCertTransEnabled();
        Log.d("NetworkModule", "OkHttpClient generating and Certificate flag is " + certificateFlag);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Connect and read timeouts are both 15 seconds. Write and call timeouts keep OkHttp's
        // defaults.
        clientBuilder.connectTimeout(15L, unit);
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        clientBuilder.readTimeout(15L, unit);
        // Application interceptors run in the order they are added. A request is logged first,
        // then checked for connectivity, then passes the backend and token refresh interceptors
        // before reaching the inspector. Responses travel back in reverse order.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(noConnectionInterceptor);
        clientBuilder.addInterceptor(backendInterceptor);
        clientBuilder.addInterceptor(responseInterceptor);
        // Chuck's HTTP inspector, in its no-op form of a release build: it hands each call on.
        clientBuilder.addInterceptor(new ChuckInterceptor(companion.getAppContext()));
        // OkHttp answers from the cache before network interceptors run, so a cache hit skips the
        // transparency check below.
        clientBuilder.cache((Cache) cache);
        // Certificate transparency is only checked when the stored flag enables it
        if (certificateFlag) {
            Intrinsics.checkParameterIsNotNull(transparencyInterceptor, "interceptor");
            // As a network interceptor it sees each real connection attempt, including redirects.
            // It does not see only the call as the app issued it.
            clientBuilder.addNetworkInterceptor(transparencyInterceptor);
        }
        OkHttpClient okHttpClient = clientBuilder.build();
        // A plain Gson with default settings converts request and response bodies.
        Gson gson = new Gson();
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(gsonFactory, "GsonConverterFactory.create()");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gsonFactory, "gsonFactory");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The system property warehouse.api.baseUrl overrides the base URL; without it the fixed
        // default is used. Retrofit rejects a base URL whose path does not end with a slash.
        retrofitBuilder.baseUrl(System.getProperty("warehouse.api.baseUrl", "https://api.backend.example/"));
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addConverterFactory(gsonFactory);
        Retrofit retrofit = retrofitBuilder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026ory)\n            .build()");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // create returns a dynamic proxy for the interface. Each call here yields a new proxy
        // bound to this call's own client.
        Object service = retrofit.create(WarehouseApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(WarehouseApi::class.java)");
        return (WarehouseApi) service;
    }

    /**
     * Not memoized: each call builds a new ApiEventTracker over the bus that provideEventBus
     * returns for the event module.
     */
    public static ApiEventTracker provideAppEvents(ApplicationComponent component) {
        EventModule eventModule = component.eventModule;
        EventBus eventBus = CoroutineUtilsKt.provideEventBus(eventModule);
        Objects.requireNonNull(eventModule);
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        return new ApiEventTracker(eventBus);
    }

    /**
     * Memoized under the environment sentinel. The stored value is always Mode.LIVE, whatever the
     * context.
     */
    public static Mode provideEnvironment(ApplicationComponent component) {
        Object environment = component.environment;
        if (environment instanceof MemoizedSentinel) {
            synchronized (environment) {
                Object current = component.environment;
                if (current instanceof MemoizedSentinel) {
                    NetworkModule networkModule = component.networkModule;
                    Context context = CoroutineUtilsKt.provideContext(component.contextModule);
                    Objects.requireNonNull(networkModule);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The context module must hold an AppApplication, or this cast throws
                    // ClassCastException before the mode is stored.
                    AppApplication application = (AppApplication) context;
                    current = Mode.LIVE;
                    // Keeps the contract of a non-nullable provider. Mode.LIVE is an enum
                    // constant, so this check always passes.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.environment, current);
                    component.environment = current;
                }
                environment = current;
            }
        }
        return (Mode) environment;
    }

    @Override
    public void injectAppApplication(AppApplication application) {
        application.analyticsInitializer = getAnalyticsInitializer();
        application.mixpanelAPI = getMixpanel();
        // The flags fetcher has no getter of its own, so its double-checked creation is written
        // inline. Only this method reads or fills flagsFetcher.
        Object fetcher = flagsFetcher;
        if (fetcher instanceof MemoizedSentinel) {
            synchronized (fetcher) {
                Object current = flagsFetcher;
                if (current instanceof MemoizedSentinel) {
                    Objects.requireNonNull(eventModule);
                    current = new FlagsFetcher();
                    DoubleCheck.reentrantCheck(flagsFetcher, current);
                    flagsFetcher = current;
                }
                fetcher = current;
            }
        }
        application.fireBaseGet = (FlagsFetcher) fetcher;
        application.sharedHelper = getSharedHelper();
    }

    /**
     * Memoized. Its first build also forces user storage, Mixpanel and the preferences into
     * existence, each under its own lock, while this lock is held.
     */
    public final AnalyticsInitializer getAnalyticsInitializer() {
        Object initializer = this.analyticsInitializer;
        if (initializer instanceof MemoizedSentinel) {
            synchronized (initializer) {
                Object current = this.analyticsInitializer;
                if (current instanceof MemoizedSentinel) {
                    EventModule eventModule = this.eventModule;
                    Context context = CoroutineUtilsKt.provideContext(contextModule);
                    EventBus eventBus = CoroutineUtilsKt.provideEventBus(this.eventModule);
                    EmptyLabel label = EmptyLabel.instance;
                    Objects.requireNonNull(this.networkModule);
                    UserStorage userRepository = getUserRepository();
                    MixpanelAPI mixpanel = getMixpanel();
                    NetworkModule networkModule = this.networkModule;
                    Objects.requireNonNull(networkModule);
                    // The calendar is captured only when the initializer is first built.
                    // CalendarHolder therefore keeps that moment's Calendar for as long as the
                    // component lives.
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
                    Objects.requireNonNull(networkModule);
                    Intrinsics.checkNotNullParameter(instance, "calendar");
                    current = CoroutineUtilsKt.provideAnalyticsInitializer(eventModule, context, eventBus, label,
                            userRepository, mixpanel, new CalendarHolder(instance), getSharedHelper());
                    DoubleCheck.reentrantCheck(this.analyticsInitializer, current);
                    this.analyticsInitializer = current;
                }
                initializer = current;
            }
        }
        return (AnalyticsInitializer) initializer;
    }

    /**
     * The RemoteConfig underneath is memoized, but the RemoteConfigHelper wrapper is new on every
     * call. Callers share the config, never the helper.
     */
    public final RemoteConfigHelper getAbConfig() {
        EventModule eventModule = this.eventModule;
        Object config = this.remoteConfig;
        if (config instanceof MemoizedSentinel) {
            synchronized (config) {
                Object current = this.remoteConfig;
                if (current instanceof MemoizedSentinel) {
                    Objects.requireNonNull(this.eventModule);
                    current = new RemoteConfig();
                    DoubleCheck.reentrantCheck(this.remoteConfig, current);
                    this.remoteConfig = current;
                }
                config = current;
            }
        }
        RemoteConfig remoteConfig = (RemoteConfig) config;
        Objects.requireNonNull(eventModule);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        return new RemoteConfigHelper(remoteConfig);
    }

    /**
     * The BoxStore is opened at most once per component, under its sentinel lock, so two threads
     * cannot open it twice. Each call then wraps it in a new WarehouseRepository.
     */
    public final WarehouseRepository getDbService() {
        Object store = this.boxStore;
        if (store instanceof MemoizedSentinel) {
            synchronized (store) {
                Object current = this.boxStore;
                if (current instanceof MemoizedSentinel) {
                    current = CoroutineUtilsKt.provideBoxStore(CoroutineUtilsKt.provideContext(contextModule));
                    DoubleCheck.reentrantCheck(this.boxStore, current);
                    this.boxStore = current;
                }
                store = current;
            }
        }
        BoxStore boxStore = (BoxStore) store;
        Intrinsics.checkNotNullParameter(boxStore, "boxStore");
        return new WarehouseRepository(boxStore);
    }

    /**
     * Memoized. It is the single user storage seen by the interceptors, analytics and
     * repositories. Building it first ensures preferences, a database repository and Mixpanel
     * exist, each possibly taking its own lock while this one is held.
     */
    public final UserStorage getUserRepository() {
        Object repository = bazaarUserRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                Object current = bazaarUserRepository;
                if (current instanceof MemoizedSentinel) {
                    NetworkModule networkModule = this.networkModule;
                    Context context = CoroutineUtilsKt.provideContext(contextModule);
                    ConfigPreferences sharedHelper = getSharedHelper();
                    WarehouseRepository dbService = getDbService();
                    MixpanelAPI mixpanel = getMixpanel();
                    Objects.requireNonNull(networkModule);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(sharedHelper, "sharedHelper");
                    Intrinsics.checkNotNullParameter(dbService, "dbService");
                    Intrinsics.checkNotNullParameter(mixpanel, "mixpanelAPI");
                    current = new UserStorageImpl(context, sharedHelper, dbService, mixpanel);
                    DoubleCheck.reentrantCheck(bazaarUserRepository, current);
                    bazaarUserRepository = current;
                }
                repository = current;
            }
        }
        return (UserStorage) repository;
    }

    /**
     * Memoized. The project key is read from the string resource mix_panel_key through the context
     * module's context.
     */
    public final MixpanelAPI getMixpanel() {
        Object mixpanel = this.mixpanelApi;
        if (mixpanel instanceof MemoizedSentinel) {
            synchronized (mixpanel) {
                Object current = this.mixpanelApi;
                if (current instanceof MemoizedSentinel) {
                    EventModule eventModule = this.eventModule;
                    Context context = CoroutineUtilsKt.provideContext(contextModule);
                    Objects.requireNonNull(eventModule);
                    Intrinsics.checkNotNullParameter(context, "context");
                    current = MixpanelAPI.getInstance(context, context.getString(R.string.mix_panel_key));
                    Intrinsics.checkNotNullExpressionValue(current, "MixpanelAPI.getInstance(\u2026(R.string.mix_panel_key))");
                    DoubleCheck.reentrantCheck(this.mixpanelApi, current);
                    this.mixpanelApi = current;
                }
                mixpanel = current;
            }
        }
        return (MixpanelAPI) mixpanel;
    }

    /**
     * Starting point for the graph: set the context module, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityComponentBuilderImpl();
    }

    /**
     * Memoized and built from the context module's context. Most other singletons ask for it, so
     * its lock is often taken while another singleton's lock is held.
     */
    public final ConfigPreferences getSharedHelper() {
        Object helper = this.sharedHelper;
        if (helper instanceof MemoizedSentinel) {
            synchronized (helper) {
                Object current = this.sharedHelper;
                if (current instanceof MemoizedSentinel) {
                    current = new ConfigPreferences(CoroutineUtilsKt.provideContext(contextModule));
                    DoubleCheck.reentrantCheck(this.sharedHelper, current);
                    this.sharedHelper = current;
                }
                helper = current;
            }
        }
        return (ConfigPreferences) helper;
    }

    /**
     * Maps a fixed id to one factory call, so one class can stand for several providers. Id 0
     * builds a new WarehouseApi, 1 returns the Application, 2 a RemoteConfigHelper and 3 a new
     * ApiEventTracker. Any other id throws AssertionError on get(), not at construction.
     */
    public final class SwitchingProvider<T> implements Provider<T> {
        public final int providerId;

        @Override
        public T get() {
            // The nested tests fall through to the matching return. Trace for id 2: id != 0 and id
            // != 1 both hold, id != 2 fails, so get() returns getAbConfig().
            int id = providerId;
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            // The AssertionError carries the unknown id as its message. This class
                            // only ever creates ids 0 to 3.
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
     * Retained per-activity scope. Each instance keeps its own login, task and breakdown services
     * and repositories, and reaches the application-wide singletons through
     * ApplicationComponent.this.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
        /**
         * Stays null until providerOfAppRepository first runs. The provider stored here always
         * returns this component's single AppRepositoryImpl.
         */
        public volatile Provider<AppRepository> appRepositoryProvider;
        public volatile Object loginService = new MemoizedSentinel();
        public volatile Object loginRepository = new MemoizedSentinel();
        public volatile Object taskService = new MemoizedSentinel();
        public volatile Object breakdownService = new MemoizedSentinel();
        public volatile Object taskRepository = new MemoizedSentinel();
        public volatile Object breakdownRepository = new MemoizedSentinel();
        public volatile Object appRepository = new MemoizedSentinel();

        private ActivityComponentImpl() {
        }

        /**
         * Returns the component's one RepositoryProvider and creates it on the first call.
         */
        public static Provider providerOfAppRepository(ActivityComponentImpl component) {
            Provider provider = component.appRepositoryProvider;
            if (provider == null) {
                provider = component.new RepositoryProvider<>(0);
                component.appRepositoryProvider = provider;
            }
            return provider;
        }

        /**
         * Memoized per component. It needs the breakdown service first, so a first call can also
         * build an API client inside getBreakdownService.
         */
        public final BreakdownDataSource getBreakdownRepository() {
            Object repository = this.breakdownRepository;
            if (repository instanceof MemoizedSentinel) {
                synchronized (repository) {
                    Object current = this.breakdownRepository;
                    if (current instanceof MemoizedSentinel) {
                        BreakdownService2 service = getBreakdownService();
                        Intrinsics.checkNotNullParameter(service, "breakdownService");
                        BreakdownRepository created = new BreakdownRepository(service);
                        DoubleCheck.reentrantCheck(this.breakdownRepository, created);
                        this.breakdownRepository = created;
                        current = created;
                    }
                    repository = current;
                }
            }
            return (BreakdownDataSource) repository;
        }

        /**
         * Memoized per component. It builds a new API service, a new WarehouseRepository over the
         * shared store, a new event tracker and the LIVE mode, then lets provideBreakdownService
         * combine them.
         */
        public final BreakdownService2 getBreakdownService() {
            Object service = breakdownService;
            if (service instanceof MemoizedSentinel) {
                synchronized (service) {
                    Object current = breakdownService;
                    if (current instanceof MemoizedSentinel) {
                        current = CoroutineUtilsKt.provideBreakdownService(provideApiService(ApplicationComponent.this),
                                ApplicationComponent.this.getDbService(), provideAppEvents(ApplicationComponent.this),
                                provideEnvironment(ApplicationComponent.this));
                        DoubleCheck.reentrantCheck(breakdownService, current);
                        breakdownService = current;
                    }
                    service = current;
                }
            }
            return (BreakdownService2) service;
        }

        /**
         * Memoized per component. It wraps the login service in an AuthRepositoryImpl and builds
         * that service first if needed.
         */
        public final AuthRepository getLoginRepository() {
            Object repository = loginRepository;
            if (repository instanceof MemoizedSentinel) {
                synchronized (repository) {
                    Object current = loginRepository;
                    if (current instanceof MemoizedSentinel) {
                        LoginService service = getLoginService();
                        Intrinsics.checkNotNullParameter(service, "loginService");
                        AuthRepositoryImpl created = new AuthRepositoryImpl(service);
                        DoubleCheck.reentrantCheck(loginRepository, created);
                        loginRepository = created;
                        current = created;
                    }
                    repository = current;
                }
            }
            return (AuthRepository) repository;
        }

        /**
         * Memoized per component. The LoginRepository built here is returned through the
         * LoginService type. Its API client comes new from provideApiService and is kept for as
         * long as this component lives.
         */
        public final LoginService getLoginService() {
            Object service = this.loginService;
            if (service instanceof MemoizedSentinel) {
                synchronized (service) {
                    Object current = this.loginService;
                    if (current instanceof MemoizedSentinel) {
                        WarehouseApi apiService = provideApiService(ApplicationComponent.this);
                        ApiEventTracker appEvents = provideAppEvents(ApplicationComponent.this);
                        Intrinsics.checkNotNullParameter(apiService, "apiService");
                        Intrinsics.checkNotNullParameter(appEvents, "appEvents");
                        LoginRepository created = new LoginRepository(apiService, appEvents);
                        DoubleCheck.reentrantCheck(this.loginService, created);
                        this.loginService = created;
                        current = created;
                    }
                    service = current;
                }
            }
            return (LoginService) service;
        }

        /**
         * Memoized per component. The task and breakdown services come through their own getters,
         * so this repository and getBreakdownRepository wrap the same breakdown service instance.
         */
        public final TaskDataStore getTaskRepository() {
            Object repository = this.taskRepository;
            if (repository instanceof MemoizedSentinel) {
                synchronized (repository) {
                    Object current = this.taskRepository;
                    if (current instanceof MemoizedSentinel) {
                        TaskSyncStore service = getTaskService();
                        BreakdownService2 breakdown = getBreakdownService();
                        Intrinsics.checkNotNullParameter(service, "taskService");
                        Intrinsics.checkNotNullParameter(breakdown, "breakdownService");
                        TaskRepository created = new TaskRepository(service, breakdown);
                        DoubleCheck.reentrantCheck(this.taskRepository, created);
                        this.taskRepository = created;
                        current = created;
                    }
                    repository = current;
                }
            }
            return (TaskDataStore) repository;
        }

        /**
         * Memoized per component and built like getBreakdownService, but through
         * provideTaskService. It therefore holds a different API client from the breakdown
         * service.
         */
        public final TaskSyncStore getTaskService() {
            Object service = this.taskService;
            if (service instanceof MemoizedSentinel) {
                synchronized (service) {
                    Object current = this.taskService;
                    if (current instanceof MemoizedSentinel) {
                        current = CoroutineUtilsKt.provideTaskService(provideApiService(ApplicationComponent.this),
                                ApplicationComponent.this.getDbService(), provideAppEvents(ApplicationComponent.this),
                                provideEnvironment(ApplicationComponent.this));
                        DoubleCheck.reentrantCheck(this.taskService, current);
                        this.taskService = current;
                    }
                    service = current;
                }
            }
            return (TaskSyncStore) service;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilderImpl();
        }

        /**
         * Builds the component's AppRepositoryImpl on the first get() and returns the same object
         * afterwards. The constructor argument is not kept, so every instance behaves the same.
         */
        public final class RepositoryProvider<T> implements Provider<T> {
            @Override
            public T get() {
                ActivityComponentImpl component = ActivityComponentImpl.this;
                Object repository = component.appRepository;
                if (repository instanceof MemoizedSentinel) {
                    synchronized (repository) {
                        Object current = component.appRepository;
                        if (current instanceof MemoizedSentinel) {
                            // The order of these calls affects only cost. The login repository may
                            // build the login service and one API client. The task repository
                            // builds the task and breakdown services, and the breakdown repository
                            // then reuses that breakdown service.
                            AuthRepository loginRepository = component.getLoginRepository();
                            UserStorage userRepository = ApplicationComponent.this.getUserRepository();
                            TaskDataStore taskRepository = component.getTaskRepository();
                            BreakdownDataSource breakdownRepository = component.getBreakdownRepository();
                            Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
                            Intrinsics.checkNotNullParameter(userRepository, "bazaarUserRepository");
                            Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
                            Intrinsics.checkNotNullParameter(breakdownRepository, "breakdownRepository");
                            AppRepositoryImpl created = new AppRepositoryImpl(loginRepository, userRepository,
                                    taskRepository, breakdownRepository);
                            DoubleCheck.reentrantCheck(component.appRepository, created);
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
         * Activity scope inside the retained scope. It holds the activity for ViewModel factory
         * lookup and its own set of ViewModel factory providers, each created on first use.
         */
        public final class FragmentComponentImpl extends FragmentComponentBase {
            public volatile Provider<Constants> dispatcherProvider;
            public volatile Provider<LoaderBreakdownViewModelFactory> loaderBreakdownProvider;
            public volatile Provider<LoaderTaskViewModelFactory> loaderTaskProvider;
            public volatile Provider<LoginViewModelFactory> loginViewModelProvider;
            public volatile Provider<ReturnBreakdownViewModelFactory> returnBreakdownProvider;
            public volatile Provider<ReturnTaskViewModelFactory> returnTaskProvider;
            public final Activity activity;

            private FragmentComponentImpl(Activity activity) {
                this.activity = activity;
            }

            @Override
            public Set<ViewModelProvider.Factory> viewModelFactory() {
                // The activity must be a ComponentActivity, or the cast below throws
                // ClassCastException. Its intent extras, or null when there is no intent, become
                // the default arguments for saved-state ViewModels.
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
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // HiltViewModelFactory looks up the requested ViewModel class by name in the map
                // and uses the matching factory. Names missing from the map go to the
                // SavedStateViewModelFactory delegate.
                HiltViewModelFactory viewModelFactory = new HiltViewModelFactory(componentActivity, extras, savedStateFactory, map);
                return ImmutableSet.of(viewModelFactory);
            }

            @Override
            public void inject(HomeActivity activity) {
                // This builds a new AppRepositoryImpl instead of going through RepositoryProvider.
                // Its four parts are the memoized ones, so it shares them with the repository that
                // provider returns.
                activity.repoManager = new AppRepositoryImpl(ActivityComponentImpl.this.getLoginRepository(),
                        ApplicationComponent.this.getUserRepository(), ActivityComponentImpl.this.getTaskRepository(),
                        ActivityComponentImpl.this.getBreakdownRepository());
                activity.appEvents = provideAppEvents(ApplicationComponent.this);
                activity.analyticsInitializer = ApplicationComponent.this.getAnalyticsInitializer();
                activity.eventBus = CoroutineUtilsKt.provideEventBus(ApplicationComponent.this.eventModule);
                // A new DialogFactory is built on each injection and is not shared between
                // activities.
                activity.dialogFactory = provideDialogFactory(ApplicationComponent.this);
            }

            /**
             * The keys are the full class names of the five ViewModels, each bound to a provider
             * of its factory. The providers are created once per activity component and kept in
             * fields. ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each
             * name may appear only once.
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelMap() {
                Provider loaderBreakdown = this.loaderBreakdownProvider;
                if (loaderBreakdown == null) {
                    // Id 0 gives the loader breakdown factory. Id 1 belongs to the dispatcher
                    // provider, so the map itself uses ids 0, 2, 3, 4 and 5.
                    loaderBreakdown = new ViewModelMapProvider<>(0);
                    this.loaderBreakdownProvider = loaderBreakdown;
                }
                Provider loaderTask = loaderTaskProvider;
                if (loaderTask == null) {
                    loaderTask = new ViewModelMapProvider<>(2);
                    loaderTaskProvider = loaderTask;
                }
                Provider login = this.loginViewModelProvider;
                if (login == null) {
                    login = new ViewModelMapProvider<>(3);
                    this.loginViewModelProvider = login;
                }
                Provider returnBreakdown = this.returnBreakdownProvider;
                if (returnBreakdown == null) {
                    returnBreakdown = new ViewModelMapProvider<>(4);
                    this.returnBreakdownProvider = returnBreakdown;
                }
                Provider returnTask = returnTaskProvider;
                if (returnTask == null) {
                    returnTask = new ViewModelMapProvider<>(5);
                    returnTaskProvider = returnTask;
                }
                return (Map) ImmutableMap.of(
                        "com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel",
                        loaderBreakdown, "com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel",
                        loaderTask, "com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel", login,
                        "com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel",
                        returnBreakdown, "com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel",
                        returnTask);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilderImpl();
            }

            /**
             * All five ViewModel factories use this provider as their dispatcher source. Every
             * get() on it returns a new Constants.
             */
            public final Provider<Constants> getDispatcherProvider() {
                Provider provider = dispatcherProvider;
                if (provider == null) {
                    provider = new ViewModelMapProvider<>(1);
                    dispatcherProvider = provider;
                }
                return provider;
            }

            /**
             * Id 0 gives the loader breakdown factory, 1 a Constants, 2 the loader task factory, 3
             * the login factory, 4 the return breakdown factory and 5 the return task factory. Any
             * other id throws AssertionError from get().
             */
            public final class ViewModelMapProvider<T> implements Provider<T> {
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
                                        // Only providers are passed here, so building this factory
                                        // creates no repository. The repository, config and
                                        // Application are built when the factory first calls get()
                                        // on each provider.
                                        FragmentComponentImpl component = FragmentComponentImpl.this;
                                        Provider application = providerOfApplication(ApplicationComponent.this);
                                        Provider appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                                        Provider abConfig = providerOfAbConfig(ApplicationComponent.this);
                                        Provider<Constants> dispatchers = component.getDispatcherProvider();
                                        return (T) new ReturnTaskViewModelFactory(application, appRepository, abConfig, dispatchers);
                                    }
                                    FragmentComponentImpl component = FragmentComponentImpl.this;
                                    Provider application = providerOfApplication(ApplicationComponent.this);
                                    Provider appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                                    Provider abConfig = providerOfAbConfig(ApplicationComponent.this);
                                    Provider<Constants> dispatchers = component.getDispatcherProvider();
                                    return (T) new ReturnBreakdownViewModelFactory(application, appRepository, abConfig, dispatchers);
                                }
                                FragmentComponentImpl component = FragmentComponentImpl.this;
                                Provider application = providerOfApplication(ApplicationComponent.this);
                                Provider appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                                Provider abConfig = providerOfAbConfig(ApplicationComponent.this);
                                Provider<Constants> dispatchers = component.getDispatcherProvider();
                                ApplicationComponent applicationComponent = ApplicationComponent.this;
                                // Only the login factory also takes an event tracker provider. It
                                // is created with id 3 on the application component and kept
                                // there, and each of its get() calls yields a new ApiEventTracker.
                                Provider appEvents = applicationComponent.appEventsProvider;
                                if (appEvents == null) {
                                    appEvents = applicationComponent.new SwitchingProvider<>(3);
                                    applicationComponent.appEventsProvider = appEvents;
                                }
                                return (T) new LoginViewModelFactory(application, appRepository, abConfig, dispatchers, appEvents);
                            }
                            FragmentComponentImpl component = FragmentComponentImpl.this;
                            Provider application = providerOfApplication(ApplicationComponent.this);
                            Provider appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                            Provider abConfig = providerOfAbConfig(ApplicationComponent.this);
                            Provider<Constants> dispatchers = component.getDispatcherProvider();
                            return (T) new LoaderTaskViewModelFactory(application, appRepository, abConfig, dispatchers);
                        }
                        // Id 1 returns a fresh Constants on every request.
                        return (T) new Constants();
                    }
                    FragmentComponentImpl component = FragmentComponentImpl.this;
                    Provider application = providerOfApplication(ApplicationComponent.this);
                    Provider appRepository = ActivityComponentImpl.providerOfAppRepository(ActivityComponentImpl.this);
                    Provider abConfig = providerOfAbConfig(ApplicationComponent.this);
                    Provider<Constants> dispatchers = component.getDispatcherProvider();
                    return (T) new LoaderBreakdownViewModelFactory(application, appRepository, abConfig, dispatchers);
                }

                public ViewModelMapProvider(int providerId) {
                    this.providerId = providerId;
                }
            }

            /**
             * Injects the fragments of one activity scope. It keeps the fragment only to build
             * that fragment's ViewModel factory.
             */
            public final class FragmentInjectorImpl extends FragmentInjectorBase {
                public final Fragment fragment;

                private FragmentInjectorImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void onTaskSearchBound(ReturnTaskSearchFragment fragment) {
                    // Each fragment gets its own DialogFactory.
                    fragment.bazaarGeneralDialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void onTaskSummaryBound(ReturnTaskSummaryFragment fragment) {
                    // provideTaskHelper is called with the network module on every injection, and
                    // its result goes into imageSequentialLoader.
                    fragment.imageSequentialLoader = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void onTaskDetailBound(ReturnTaskDetailFragment fragment) {
                    fragment.imageSequentialLoader = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    fragment.bazaarGeneralDialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoginFragment(LoginFragment fragment) {
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void injectLoginPasswordFragment(LoginPasswordFragment fragment) {
                    // The login password screen gets the application-wide analytics initializer
                    // itself, not a copy.
                    fragment.analyticsInitializer = ApplicationComponent.this.getAnalyticsInitializer();
                }

                @Override
                public void injectLoaderTaskSearchFragment(LoaderTaskSearchFragment fragment) {
                    fragment.bazaarGeneralDialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public Set<ViewModelProvider.Factory> viewModelFactory() {
                    // Unlike the activity version, the default arguments come from the fragment's
                    // arguments, which may be null, and the fragment itself is the saved-state
                    // owner.
                    Fragment fragment = this.fragment;
                    Application application = CoroutineUtilsKt.provideApplication(ApplicationComponent.this.contextModule);
                    Map map = FragmentComponentImpl.this.getViewModelMap();
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
                    HiltViewModelFactory viewModelFactory = new HiltViewModelFactory(fragment, arguments, savedStateFactory, map);
                    return ImmutableSet.of(viewModelFactory);
                }

                @Override
                public void onVehicleMetadataBound(ReturnVehicleMetadataFragment fragment) {
                    fragment.bazaarGeneralDialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void bindVehicleMetadata(LoaderVehicleMetadataFragment fragment) {
                    fragment.bazaarGeneralDialogFactory = provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void bindSummary(LoaderTaskSummaryFragment fragment) {
                    fragment.imageSequentialLoader = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    provideDialogFactory(ApplicationComponent.this);
                }

                @Override
                public void bindTaskDetail(LoaderTaskDetailFragment fragment) {
                    fragment.imageSequentialLoader = CoroutineUtilsKt.provideTaskHelper(ApplicationComponent.this.networkModule);
                    provideDialogFactory(ApplicationComponent.this);
                }

                /**
                 * This override and the remaining ones set no fields on the fragments they
                 * receive.
                 */
                @Override
                public void bindSheet(QuantityDifferentialBottomSheet fragment) {
                }

                @Override
                public void inject(CompletedAnimationFragment fragment) {
                }

                @Override
                public void bindTaskList(LoaderTaskListFragment fragment) {
                }

                @Override
                public void onBreakdownSearchBound(ReturnBreakdownSearchFragment fragment) {
                }

                @Override
                public void bindSearch(LoaderBreakdownSearchFragment fragment) {
                }

                @Override
                public void inject(ReturnTaskListFragment fragment) {
                }

                /**
                 * The fully qualified name separates this bottom sheet type from the loader one
                 * imported above under the same simple name.
                 */
                @Override
                public void onCounterChanged(app.returned.ui.QuantityDifferentialBottomSheet fragment) {
                }
            }

            /**
             * fragment(...) must be called before build(). The injector keeps whatever was set,
             * and its viewModelFactory reads arguments from it, so a null fragment throws
             * NullPointerException there.
             */
            public final class FragmentBuilderImpl implements FragmentComponentBuilder {
                public Fragment fragment;

                private FragmentBuilderImpl() {
                }

                @Override
                public FragmentBuilderImpl fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentInjectorImpl(fragment);
                }
            }
        }

        /**
         * activity(...) must be set before build(). The resulting component casts the activity and
         * reads its intent when asked for ViewModel factories.
         */
        public final class ActivityBuilderImpl implements ActivityComponentBuilder {
            public Activity activity;

            private ActivityBuilderImpl() {
            }

            @Override
            public ActivityBuilderImpl activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new FragmentComponentImpl(activity);
            }
        }
    }

    /**
     * Stateless builder. Each build creates an independent retained component with its own login,
     * task and breakdown services.
     */
    public final class ActivityComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        private ActivityComponentBuilderImpl() {
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityComponentImpl();
        }
    }

    /**
     * Only contextModule has a setter. networkModule and eventModule are public fields, and build
     * fills them with new instances when they are left null.
     */
    public static final class Builder {
        public ApplicationContextModule contextModule;
        public NetworkModule networkModule;
        public EventModule eventModule;

        private Builder() {
        }

        public Builder contextModule(ApplicationContextModule contextModule) {
            this.contextModule = contextModule;
            return this;
        }

        public AppComponentBase build() {
            // The context module goes to the helper check before anything else happens. The new
            // component builds no singleton until one is requested.
            CoroutineUtilsKt.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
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
