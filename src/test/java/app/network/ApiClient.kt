package app.network

import android.content.Context
import app.analytics.events.ApiEventTracker
import app.config.UserStorage
import app.network.api.WarehouseApi
import app.network.auth.NetworkConnectivityInterceptor
import app.network.auth.TokenRefreshInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client ApplicationComponent.provideApiService builds (same interceptors, same order, same
 * base-URL setting), for as long as the DI component itself does not compile. The unidentified
 * no-arg interceptor it adds last (`s.h.a.a`) is left out.
 */
fun apiService(context: Context, userStorage: UserStorage, appEvents: ApiEventTracker): WarehouseApi {
    lateinit var api: WarehouseApi
    val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .addInterceptor(NetworkConnectivityInterceptor(context))
        // what BackendInterceptor(userStorage, remoteConfigHelper) adds; that class joins the build
        // (and replaces these lines) once RemoteConfigHelper, which waits on app/core, compiles
        .addInterceptor { chain ->
            val token = userStorage.getUser()?.token
            chain.proceed(
                if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .addInterceptor(TokenRefreshInterceptor(context, { api }, userStorage, appEvents))
        .build()
    api = Retrofit.Builder()
        .baseUrl(System.getProperty("warehouse.api.baseUrl", "https://api.backend.example/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(WarehouseApi::class.java)
    return api
}
