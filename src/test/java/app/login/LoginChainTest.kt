package app.login

import android.app.Application
import android.os.Looper
import app.analytics.events.ApiEventTracker
import app.breakdown.data.BreakdownRepository
import app.breakdown.data.BreakdownService
import app.config.ConfigPreferences
import app.data.repository.AppRepositoryImpl
import app.di.user.data.UserStorageImpl
import app.login.repo.AuthRepositoryImpl
import app.login.repo.LoginRepository
import app.login.state.LoginState
import app.model.entity.ConfigType
import app.network.apiService
import app.task.data.TaskRepository
import app.task.data.TaskService
import app.ui.home.provideBoxStore
import app.warehouse.remoteconfig.RemoteConfig
import app.warehouse.remoteconfig.RemoteConfigHelper
import app.warehouse.repository.Constants
import app.warehouse.repository.WarehouseRepository
import app.warehouse.state.ScreenState
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel
import io.objectbox.BoxStore
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import warehouse.backend.WarehouseBackend

/** LoginViewModel's chain (login, staff, warehouse config) against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginChainTest {
    private lateinit var backend: WarehouseBackend
    private lateinit var store: BoxStore
    private lateinit var repo: AppRepositoryImpl
    private lateinit var vm: LoginViewModel

    @Before
    fun start() {
        backend = WarehouseBackend.start()
        System.setProperty("warehouse.api.baseUrl", backend.url())
        val app = RuntimeEnvironment.getApplication()
        store = provideBoxStore(app)
        val db = WarehouseRepository(store)
        val users = UserStorageImpl(app, ConfigPreferences(app), db, MixpanelAPI.getInstance(app, "test"))
        val appEvents = ApiEventTracker(EventBus())
        val api = apiService(app, users, appEvents)
        val breakdowns = BreakdownService(api, db, appEvents)
        repo = AppRepositoryImpl(
            AuthRepositoryImpl(LoginRepository(api, appEvents)), users,
            TaskRepository(TaskService(api, db, appEvents), breakdowns), BreakdownRepository(breakdowns)
        )
        vm = LoginViewModel(app, repo, RemoteConfigHelper(RemoteConfig()), Constants(), appEvents)
    }

    @After
    fun stop() {
        backend.stop()
        store.close()
        System.clearProperty("warehouse.api.baseUrl")
    }

    /** Hands the view model an event and runs the main looper until a state passes [until]. */
    private fun send(event: LoginState, until: (ScreenState) -> Boolean): ScreenState {
        vm.eventFlow.trySend(event)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.stateFlow.value.let { if (until(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("stuck at " + vm.stateFlow.value)
    }

    @Test
    fun loaderLogsInThenStaffAndWarehouseConfigAreStored() {
        vm.phoneNumber.set("03001234567")
        vm.password.set("loader-pass")
        send(LoginState.Idle.INSTANCE) { it is ScreenState.LoginSuccess }
        val staff = send(LoginState.Loading.INSTANCE) { it is ScreenState.GetWarehouseStaffSuccess }
        assertEquals("LOADER", (staff as ScreenState.GetWarehouseStaffSuccess).appUser.bazaarStaff.assignedJob)
        send(LoginState.Empty.INSTANCE) { it is ScreenState.Empty }
        assertEquals(listOf("BIKE", "MAZDA", "SHEHZORE"), repo.getItemNames(ConfigType.VEHICLE_TYPE.id.toLong()))
    }

    @Test
    fun wrongPasswordGivesTheNotFoundMessage() {
        vm.phoneNumber.set("03001234567")
        vm.password.set("wrong")
        val state = send(LoginState.Idle.INSTANCE) { it is ScreenState.LoginError }
        assertEquals("Phone number ya password ghalat hai", (state as ScreenState.LoginError).error)
    }
}
