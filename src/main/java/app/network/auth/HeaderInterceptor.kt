package app.network.auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets one header on every response, e.g. Cache-Control on images so the cache keeps them.
 */
class HeaderInterceptor(private val name: String, private val value: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder()
            .header(name, value)
            .build()
    }
}
