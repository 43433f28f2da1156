/*
 * Watches every response for authentication failures. On a 401 with a stored refresh token, it
 * reads the error code and throws on 1001; for any other code it renews the access token through
 * WarehouseApi, saves the new tokens in UserStorage, reports to ApiEventTracker and repeats the
 * request once with a new Authorization header. On a 403 with a stored refresh token, it throws
 * only for error code 1002. All other responses, and a 401 or 403 without a refresh token, pass
 * through unchanged.
 */
package app.network.auth

import android.content.Context
import app.analytics.events.ApiEventTracker
import app.analytics.events.BaseEvent
import app.config.UserStorage
import app.login.model.RenewTokenModel
import app.network.api.ErrorResponse
import app.network.api.ErrorResponseTypeToken
import app.network.api.RefreshTokenExpiredException
import app.network.api.SessionExpiredException
import app.network.api.WarehouseApi
import app.user.model.ApiResponse
import app.user.model.BazaarUser
import app.warehouse.repository.TagLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenRefreshInterceptor(
    context: Context,
    private val backendApiService: Lazy<WarehouseApi>,
    private val userRepository: UserStorage,
    private val appEvents: ApiEventTracker
) : Interceptor {

    private val logger = TagLogger(javaClass.simpleName)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response = chain.proceed(originalRequest)
        logger.logger.info("Http Code: ${response.code}")
        when (response.code) {
            401 -> {
                val refreshToken = userRepository.getUser()?.refreshToken

                // Without a stored refresh token nothing is renewed, and the original 401 is
                // returned.
                if (!refreshToken.isNullOrEmpty()) {

                    // parseErrorCode consumes this body, and the retry below replaces this
                    // response. Any code other than 1001, including 0 from a body that could not
                    // be parsed, leads to renewal.
                    val errorCode = parseErrorCode(response)
                    logger.logger.info("Error Code: $errorCode")

                    if (errorCode == 1001) {
                        logger.logger.info("Refresh Token Expired!")
                        appEvents.trackForcedLogout(
                            errorCode, "Refresh Token Expired!"
                        )
                        throw RefreshTokenExpiredException()
                    } else {
                        logger.logger.info("Access Token Expired!")
                        appEvents.eventBus.post(BaseEvent("api_token_renew_call", hashMapOf()))
                    }

                    logger.logger.info("Retrying with new token")
                    val phone = userRepository.getUser()?.phone ?: ""
                    val currentRefreshToken = userRepository.getUser()?.refreshToken ?: ""
                    // newToken starts as the stored access token, so if renewal fails or throws,
                    // the retry still goes out with the old token.
                    var newToken = userRepository.getUser()?.token ?: ""

                    var failureCode = 0
                    var failureMessage = ""
                    var exceptionInstance: IOException? = null
                    var responseBody: ResponseBody? = null

                    try {
                        val renewTokenRequest = RenewTokenModel(phone, currentRefreshToken)
                        // execute() blocks the calling OkHttp thread until renewal finishes, and
                        // dagger's Lazy defers getting WarehouseApi until the first 401 that
                        // reaches this point.
                        val renewTokenResponse = backendApiService.get()
                            .renewToken(renewTokenRequest)
                            .execute()

                        if (renewTokenResponse.isSuccessful && renewTokenResponse.body() != null) {
                            logger.logger.info("Renew token success!")
                            val loginResponse = renewTokenResponse.body()!!

                            // With no stored user nothing is saved, but newToken still takes the
                            // renewed token for the retry.
                            userRepository.getUser()?.let { currentUser ->
                                val updatedUser = BazaarUser(
                                    currentUser.userId,
                                    currentUser.firstName,
                                    currentUser.lastName,
                                    currentUser.phone,
                                    currentUser.company,
                                    currentUser.email,
                                    loginResponse.token,
                                    currentRefreshToken,
                                    loginResponse.expiresAt,
                                    currentUser.bazaarStaff
                                )

                                // An empty refresh token in the renewal reply keeps the current
                                // one: "" leaves currentRefreshToken in place, while any non-empty
                                // value replaces it.
                                updatedUser.refreshToken =
                                    loginResponse.refreshToken.ifEmpty { currentRefreshToken }

                                userRepository.saveUser(updatedUser)
                            }
                            newToken = loginResponse.token
                            appEvents.eventBus.post(BaseEvent("api_token_renew_success", hashMapOf()))
                        } else {
                            // A positive failureCode marks an unsuccessful reply, or a successful
                            // one with a null body. It stays 0 on success and when execute()
                            // throws.
                            failureCode = renewTokenResponse.raw().code
                            responseBody = renewTokenResponse.errorBody()
                            failureMessage = "Request fail hogayi, dubaara koshish karein"
                        }
                    } catch (ex: IOException) {
                        exceptionInstance = ex
                    }

                    // If the error body parses and lists errors, its first entry becomes the
                    // reported message. Otherwise the default failureMessage is kept.
                    if (failureCode > 0) {
                        try {
                            val errorResponse =
                                Gson().fromJson<ErrorResponse>(
                                    responseBody?.string(),
                                    ErrorResponseTypeToken().type
                                )
                            if (!errorResponse?.errors.isNullOrEmpty()) {
                                failureMessage = errorResponse?.errors?.get(0) ?: ""
                            }
                        } catch (e: Exception) {
                            //Do nothing
                        }
                        appEvents.trackTokenRenewFailure(failureCode, failureMessage)

                    } else {
                        // On success exceptionInstance is also null, so nothing is tracked.
                        exceptionInstance?.let {
                            logger.logger.error("Renew Exception: ", it)
                            appEvents.trackTokenRenewFailure(
                                4001,
                                "Renew Exception: ${it.message ?: ""}"
                            )
                        }
                    }

                    // header() replaces any existing Authorization value, so the retry carries
                    // exactly newToken. The retried response is returned whatever its status,
                    // because proceed does not pass back through this interceptor.
                    val requestBuilder = originalRequest.newBuilder()
                        .header("Authorization", "Bearer $newToken")

                    response = chain.proceed(requestBuilder.build())
                }
            }
            403 -> {
                val refreshToken = userRepository.getUser()?.refreshToken
                if (!refreshToken.isNullOrEmpty()) {
                    // peekBody copies the body, so the returned 403 keeps a readable body for the
                    // caller, unlike the 401 path, which consumes it.
                    val errorCode = parseErrorCode(
                        response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
                    )
                    logger.logger.info("Error Code: $errorCode")
                    if (errorCode == 1002) {
                        logger.logger.info("User session against refresh token was not found.")
                        appEvents.trackForcedLogout(
                            errorCode, "User session against refresh token was not found."
                        )
                        throw SessionExpiredException()
                    }
                }
            }
        }

        return response
    }

    /**
     * Reads and consumes the response body and returns its code field. It returns 0 when the body
     * is missing or cannot be parsed, which callers treat as no specific error.
     */
    private fun parseErrorCode(response: Response): Int {
        return try {
            val apiResponse =
                Gson().fromJson<ApiResponse>(response.body?.string(), ErrorCodeTypeToken().type)
            apiResponse?.code ?: 0
        } catch (ex: Exception) {
            logger.logger.error("Error code exception: ", ex)
            0
        }
    }

    class ErrorCodeTypeToken : TypeToken<ApiResponse>()

}
