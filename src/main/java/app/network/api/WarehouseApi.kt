/*
 * Declares the Retrofit endpoints for login, the staff profile, token renewal, task search and
 * update, configuration keys, vehicle metadata and task breakdowns. Suspend methods return
 * Response, so a non-2xx status reaches the caller as a value to check rather than as a thrown
 * exception. renewToken alone returns a Call, so that it can be executed synchronously.
 * Response<Void> marks calls whose body is ignored.
 */
package app.network.api

import app.login.model.LoginModel
import app.login.model.LoginResponse
import app.login.model.RenewTokenModel
import app.login.model.WarehouseStaffModel
import app.model.request.BreakdownRequestModel
import app.model.request.SearchTaskRequestModel
import app.model.request.TaskRequestModel
import app.model.request.VehicleMetedataRequest
import app.model.response.BreakdownResponseModel
import app.model.response.TaskResponseModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's REST calls. Every call but login and renewToken is authorised by the bearer token
 * that BackendInterceptor adds.
 */
interface WarehouseApi {

    @POST("auth/login")
    suspend fun login(@Body request: LoginModel): Response<LoginResponse>

    @GET("staff/me")
    suspend fun getUserInfo(): Response<WarehouseStaffModel>

    // Called synchronously from TokenRefreshInterceptor.
    @POST("auth/renew")
    fun renewToken(@Body request: RenewTokenModel): Call<LoginResponse>

    /**
     * Besides the header token, this call and updateTask also send authToken as a query parameter.
     */
    @POST("tasks/search")
    suspend fun searchTasks(
        @Body request: SearchTaskRequestModel,
        @Query("authToken") authToken: String
    ): Response<List<TaskResponseModel>>

    // Answers a map from each key to its values.
    @GET("configs")
    suspend fun getConfigurationKeys(
        @Query("key") vehicleKey: String,
        @Query("key") gateKey: String
    ): Response<Map<String, List<String>>>

    @POST("tasks/vehicle")
    suspend fun updateVehicleMeta(@Body request: VehicleMetedataRequest): Response<Void>

    @PUT("tasks/{taskId}")
    suspend fun updateTask(
        @Path("taskId") taskId: String,
        @Body request: TaskRequestModel,
        @Query("authToken") authToken: String
    ): Response<Void>

    /**
     * When groupId is null, Retrofit leaves it out of the query string rather than sending it
     * empty.
     */
    @GET("tasks/{taskId}/breakdowns")
    suspend fun getTaskBreakdown(
        @Path("taskId") taskId: String,
        @Query("groupId") groupId: String?
    ): Response<List<BreakdownResponseModel>>

    /**
     * A null taskId is likewise dropped from the query, and the whole list goes as one JSON array
     * body.
     */
    @PUT("breakdowns")
    suspend fun bulkUpdateTaskBreakdown(
        @Body breakdowns: List<BreakdownRequestModel>,
        @Query("taskId") taskId: String?
    ): Response<Void>
}
