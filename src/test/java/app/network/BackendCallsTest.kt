/*
 * Drives AppRepositoryImpl against the test WarehouseBackend that TestApp starts before each test
 * and stops after it. The repository is wired by hand over the DI-built API service, database and
 * app events. Each test records the names of posted BaseEvent and UiEvent events. It logs in
 * through logIn and loadStaff, then checks both the repository's results and the backend's own
 * record of tours and vehicle data. The backend's token lifetimes are set per test to reach the
 * renewal and forced-logout paths.
 */
package app.network

import android.net.ConnectivityManager
import app.analytics.events.BaseEvent
import app.analytics.events.UiEvent
import app.breakdown.data.BreakdownRepository
import app.breakdown.data.BreakdownService
import app.data.repository.AppRepositoryImpl
import app.di.ApplicationComponent
import app.login.model.LoginModel
import app.login.repo.AuthRepositoryImpl
import app.login.repo.LoginRepository
import app.model.entity.TaskStatus
import app.model.request.TaskRequestModel
import app.model.request.VehicleMetedataRequest
import app.network.api.NoNetworkException
import app.network.api.RefreshTokenExpiredException
import app.network.api.SessionExpiredException
import app.task.data.TaskRepository
import app.task.data.TaskService
import app.ui.home.toTaskEntity
import app.user.model.BazaarUser
import com.tech.bazaar.warehouse_operations.TestApp
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import warehouse.backend.WarehouseBackend

/** The app's services over the API client DI builds (its interceptors and BackendInterceptor), against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    private lateinit var backend: WarehouseBackend
    private lateinit var repo: AppRepositoryImpl
    /**
     * Synchronized, so that additions from the subscriber methods and reads from the test body
     * don't race.
     */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun start() {
        backend = TestApp.startBackend()
        val component = TestApp.component
        val db = component.dbService
        val appEvents = ApplicationComponent.provideAppEvents(component)
        appEvents.eventBus.register(this)
        val api = ApplicationComponent.provideApiService(component)
        val breakdowns = BreakdownService(api, db, appEvents)
        repo = AppRepositoryImpl(
            AuthRepositoryImpl(LoginRepository(api, appEvents)), component.userRepository,
            TaskRepository(TaskService(api, db, appEvents), breakdowns), BreakdownRepository(breakdowns)
        )
    }

    @After
    fun stop() {
        // Unregisters from the default EventBus and shuts the backend down, so the next test
        // starts with a new one.
        EventBus.getDefault().unregister(this)
        TestApp.stopBackend()
    }

    @Subscribe
    fun onEvent(event: BaseEvent) {
        events += event.eventName
    }

    @Subscribe
    fun onUiEvent(event: UiEvent) {
        events += event.eventName
    }

    /** What the login screen stores: the user with its tokens. */
    private fun logIn(phone: String = "03001234567", password: String = "loader-pass") = runBlocking {
        // The !! fails the test when login returns no body, which Retrofit gives for a non-2xx
        // response such as a rejected password.
        val body = repo.login(LoginModel(phone, password)).body()!!
        // Saved without a staff profile; loadStaff adds it.
        repo.saveUser(
            BazaarUser(
                body.userInfo.id, body.userInfo.fullName, "", phone, "", "",
                body.token, body.refreshToken, body.expiresAt, null
            )
        )
    }

    /** ... then the staff profile. */
    private fun loadStaff() = runBlocking {
        val staff = repo.getWarehouseStaff().body()
        val user = repo.currentUser
        // The profile is attached to the current user and saved back; from then on
        // repo.refreshToken reads the staff's assigned job, as the tests assert.
        user.bazaarStaff = staff
        repo.saveUser(user)
    }

    @Test
    fun loginChecksThePasswordThenLoadsStaffAndWarehouseConfig() = runBlocking {
        val wrong = repo.login(LoginModel("03001234567", "wrong"))
        assertEquals(400, wrong.code())
        assertTrue(events.contains("api_login_failure"))

        // The return staff's credentials, which is why the job read back is RETURN and not LOADER.
        logIn("03007654321", "return-pass")
        loadStaff()
        assertEquals("RETURN", repo.refreshToken)
        val config = repo.lookupVehicle("vehicle_type_warehouse_7", "warehouse_gate_number_7")
        assertEquals(listOf("BIKE", "MAZDA", "SHEHZORE"), config.vehicleList)
        assertEquals(listOf("1", "2", "3", "4"), config.gateList)
    }

    @Test
    fun loaderSearchesStartsLoadsAndCompletesATour() = runBlocking {
        logIn()
        loadStaff()
        val job = repo.refreshToken
        // An unknown tour number yields an empty list rather than an error; single() below fails
        // unless exactly one tour matches.
        assertEquals(emptyList<Any>(), repo.searchTaskByTour("9-99-999-9999", job).body())
        val found = repo.searchTaskByTour("1-23-456-7890", job).body()!!.single()

        // start: the tour's breakdowns come down, the tour goes IN_PROGRESS and is stored
        assertTrue(repo.updateTaskState(found.toTaskEntity(), repo.token, job))
        assertEquals("IN_PROGRESS", backend.tour("TK-101").taskStatus)
        val task = repo.activeTask!!
        val rows = repo.getBreakdowns(task.taskId)
        assertEquals(listOf(10, 4, 12), rows.map { it.quantity })

        // Each picked quantity is one below its ordered quantity: 10, 4 and 12 become 9, 3 and 11,
        // which the backend holds as quantityFulfilled once the tour is ended.
        rows.forEach { it.pickedQuantity = it.quantity - 1; repo.updateBreakdown(it) }
        val vehicle = VehicleMetedataRequest(task.taskId, "LES-1234", "MAZDA", "2", "5", "1")
        // Sends the vehicle form; the backend then holds its vehicle number under tour TK-101.
        assertTrue(repo.updateTaskStatus(task, vehicle).isSuccessful)
        assertEquals("LES-1234", backend.vehicleData("TK-101").get("vehicleNumber").asString)

        assertTrue(repo.markItemComplete(task, TaskRequestModel(repo.staffId, TaskStatus.ENDED.name), repo.authToken))
        assertEquals("ENDED", backend.tour("TK-101").taskStatus)
        assertEquals(listOf(9, 3, 11), backend.tour("TK-101").breakdowns.map { it.quantityFulfilled })
    }

    @Test
    fun expiredTokenIsRenewedButExpiredOrUnknownSessionsLogOut() {
        // A zero lifetime makes the token issued at login already expired, so loadStaff has to
        // renew it.
        backend.accessTokenLifetimeMillis = 0
        logIn()
        val expired = repo.token
        // Restored before loadStaff, so that the renewed token is still valid for the call.
        backend.accessTokenLifetimeMillis = 60_000
        loadStaff()
        assertEquals("LOADER", repo.refreshToken)
        assertNotEquals(expired, repo.token)
        assertTrue(events.contains("api_token_renew_success"))

        // With both lifetimes at zero, renewal itself fails: loadStaff throws
        // RefreshTokenExpiredException and a forced_logout_popup event is posted.
        backend.accessTokenLifetimeMillis = 0
        backend.refreshTokenLifetimeMillis = 0
        logIn()
        assertThrows(RefreshTokenExpiredException::class.java) { loadStaff() }
        assertTrue(events.contains("forced_logout_popup"))

        // Tokens the backend never issued end in SessionExpiredException rather than a renewal.
        repo.saveUser(BazaarUser("U-1", "", "", "03001234567", "", "", "gone", "gone", "", null))
        assertThrows(SessionExpiredException::class.java) { loadStaff() }
    }

    @Test
    fun noNetworkStopsTheCall() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With the shadow reporting no active network, logIn fails with NoNetworkException.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertThrows(NoNetworkException::class.java) { logIn() }
    }
}
