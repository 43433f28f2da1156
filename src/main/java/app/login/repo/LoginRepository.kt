/*
 * Wraps the staff-info and login calls of WarehouseApi, posts a success event or reports a failure
 * through ApiEventTracker, and returns the Retrofit response unchanged. Any exception is reported
 * with code 4001 and rethrown, so callers still receive it.
 */
package app.login.repo

import app.analytics.events.ApiEventTracker
import app.analytics.events.BaseEvent
import app.login.model.LoginModel
import app.login.model.LoginResponse
import app.login.model.WarehouseStaffModel
import app.network.api.ErrorResponse
import app.network.api.ErrorResponseTypeToken
import app.network.api.WarehouseApi
import com.google.gson.Gson
import retrofit2.Response as ApiResponse

class LoginRepository(
    private val apiService: WarehouseApi,
    private val appEvents: ApiEventTracker
): LoginService {

    override suspend fun getWarehouseStaff(): ApiResponse<WarehouseStaffModel> {
        return try {
            val response = apiService.getUserInfo()
            if(response.isSuccessful){
                appEvents.eventBus.post(BaseEvent("api_warehouse_staff_success", HashMap()))
            } else {
                var msg = "Request fail hogayi, dubaara koshish karein"
                // The first entry of the parsed errors list replaces the default message. A
                // missing body, an empty list or a parse failure keeps the default. Reading the
                // body here consumes it.
                try { Gson().fromJson<ErrorResponse>(response.errorBody()?.string(), ErrorResponseTypeToken().type)?.errors?.getOrNull(0)?.let { msg = it } } catch (_: Exception) {}
                appEvents.trackWarehouseStaffFailure(response.raw().code, msg)
            }
            response
        } catch (e: Exception) {
            // No HTTP response exists here, so the fixed code 4001 is reported in place of a
            // status.
            appEvents.trackWarehouseStaffFailure(4001, e.message ?: "")
            throw e
        }
    }

    override suspend fun login(request: LoginModel): ApiResponse<LoginResponse> {
        return try {
            val startTime = System.currentTimeMillis()
            val response = apiService.login(request)
            if(response.isSuccessful){
                // Measured only on success, from just before the request: a start of 1000 and an
                // end of 1250 report 250 ms.
                val timeTaken = System.currentTimeMillis() - startTime
                appEvents.eventBus.post(BaseEvent(
                    "api_login_success",
                    hashMapOf<String, Any>("ApiTimeTaken" to timeTaken)
                ))
            } else {
                var msg = "Request fail hogayi, dubaara koshish karein"
                try { Gson().fromJson<ErrorResponse>(response.errorBody()?.string(), ErrorResponseTypeToken().type)?.errors?.getOrNull(0)?.let { msg = it } } catch (_: Exception) {}
                // Login failures carry the requested username alongside the HTTP status and
                // message.
                appEvents.trackLoginFailure(request.username, response.raw().code, msg)
            }
            response
        } catch (e: Exception) {
            appEvents.trackLoginFailure(request.username, 4001, e.message ?: "")
            throw e
        }
    }
}
