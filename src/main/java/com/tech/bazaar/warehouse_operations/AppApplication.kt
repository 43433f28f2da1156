/*
 * Sets up the app process and supplies Coil's image loader. onCreate keeps the application in a
 * static field, creates a new session id for each launch, starts analytics and Firebase, and then
 * asks a flag fetcher for a Boolean that it saves in preferences under "certTransKey". The
 * injected lateinit fields must be set before onCreate reads them after super.onCreate(); reading
 * one earlier throws UninitializedPropertyAccessException. newImageLoader gives Coil its own
 * OkHttp client with a disk cache, a shared dispatcher and a network interceptor that adds a
 * Cache-Control header.
 */
package com.tech.bazaar.warehouse_operations

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.google.firebase.FirebaseApp
import com.mixpanel.android.mpmetrics.MixpanelAPI
import app.analytics.events.AnalyticsInitializer
import app.config.ConfigPreferences
import app.network.auth.HeaderInterceptor
import com.tech.bazaar.warehouse_operations.utils.extensions.getPreferences
import app.warehouse.firestore.FlagsFetcher
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

class AppApplication : BaseApplication(), ImageLoaderFactory {

    @Inject
    lateinit var analyticsInitializer: AnalyticsInitializer

    @Inject
    lateinit var mixpanelAPI: MixpanelAPI

    @Inject
    lateinit var fireBaseGet: FlagsFetcher

    @Inject
    lateinit var sharedHelper: ConfigPreferences

    companion object {
        /**
         * The private setter means only this class assigns it, and reading it before onCreate runs
         * throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Application
            private set
    }

    /**
     * Empty until onCreate replaces it with a random UUID, so each process start has its own id.
     */
    var sessionId: String = ""

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Assigned before the initializers below, so anything they reach through
        // AppApplication.appContext finds it set.
        appContext = this

        sessionId = UUID.randomUUID().toString()
        analyticsInitializer.init()
        FirebaseApp.initializeApp(this)
        // Runs after FirebaseApp.initializeApp, so the flag fetch starts once Firebase is set up.
        initCertificateTransparency()
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).apply {
            // Coil caps its memory cache at 25% of the app's available memory.
            availableMemoryPercentage(0.25)
            crossfade(true)
            okHttpClient {
                // Create a new network client initialized using the caching interceptor.
                val cachingInterceptor = HeaderInterceptor("Cache-Control", "max-age=604800,public")
                // Allows at most 64 image requests at once across all hosts; the per-host limit
                // stays at the dispatcher's default.
                val dispatcher = Dispatcher().apply { maxRequests = 64 }
                val imageClient = OkHttpClient.Builder().apply {
                    cache(CoilUtils.createDefaultCache(this@AppApplication))
                    dispatcher(dispatcher)
                    connectTimeout(20, TimeUnit.SECONDS)
                    readTimeout(20, TimeUnit.SECONDS)
                    // As a network interceptor it runs only for calls that reach the network, not
                    // for cache hits; max-age=604800 is seven days in seconds.
                    addNetworkInterceptor(cachingInterceptor)
                }.build()
                imageClient
            }
        }.build()
    }

    fun initCertificateTransparency() {
        // The callback gets the preferences again from sharedHelper.context; the cast throws
        // ClassCastException if that context isn't AppApplication, and commit() writes to disk on
        // the calling thread.
        fireBaseGet.fetchFlags { fetchedValue ->
            // Log the fetched value for debugging
            Log.d("CertificateTransparency", "Received feature flag value: $fetchedValue")
            ConfigPreferences.configPreferences =
                (sharedHelper.context as AppApplication).getPreferences()
            ConfigPreferences.configPreferences?.edit()?.putBoolean("certTransKey", fetchedValue)?.commit()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Sends any queued Mixpanel events to the server.
        mixpanelAPI.flush()
    }

}
