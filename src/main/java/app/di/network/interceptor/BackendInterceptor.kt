package app.di.network.interceptor

import app.config.UserStorage
import app.warehouse.remoteconfig.RemoteConfigHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authorises every call with the stored user's access token (`Authorization: Bearer <token>`).
 * Without a stored token the request goes out as it is, as login does.
 */
class BackendInterceptor(
    private val userStorage: UserStorage,
    remoteConfigHelper: RemoteConfigHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userStorage.getUser()?.token
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
