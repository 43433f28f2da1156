/*
 * Checks before each request that the device's active network uses Wi-Fi or cellular transport,
 * and aborts the call with NoNetworkException when it does not; otherwise the request passes down
 * the chain unchanged.
 */
package app.network.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.network.api.NoNetworkException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected: Boolean
        // On API 23 and up the check reads the active network's capabilities, and older versions
        // fall back to NetworkInfo types. A missing active network, or one with only other
        // transports such as Ethernet, counts as disconnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            isConnected = networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )
            } ?: false
        } else {
            val networkInfo = connMgr.activeNetworkInfo
            isConnected = networkInfo?.run {
                type == ConnectivityManager.TYPE_WIFI ||
                        type == ConnectivityManager.TYPE_MOBILE
            } ?: false
        }

        if (!isConnected) {
            throw NoNetworkException()
        }

        return chain.proceed(chain.request())
    }

}
