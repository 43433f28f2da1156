package app.network.api

import java.io.IOException

/**
 * Thrown by NetworkConnectivityInterceptor when there is neither a cellular nor a Wi-Fi network.
 * IOExceptions, so that OkHttp and Retrofit hand them to the caller.
 */
class NoNetworkException : IOException("No internet connection")

/** The refresh token has expired (401, code 1001): the user is logged out. */
class RefreshTokenExpiredException : IOException("Refresh token expired")

/** No session is held for the refresh token (403, code 1002): the user is logged out. */
class SessionExpiredException : IOException("Session expired")
