package app.di.module;

/**
 * Hilt module of the network client, dialogs and image loading. Its provider bodies were inlined
 * into the component and the facade (CoroutineUtilsKt.provideTaskHelper), so it holds no state and
 * no methods.
 */
public final class NetworkModule {
}
