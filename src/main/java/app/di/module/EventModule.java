package app.di.module;

/**
 * Hilt module of the event bus and analytics. Its provider bodies were inlined into the component
 * and the facade (CoroutineUtilsKt.provideEventBus, provideAnalyticsInitializer), so it holds no
 * state and no methods.
 */
public final class EventModule {
}
