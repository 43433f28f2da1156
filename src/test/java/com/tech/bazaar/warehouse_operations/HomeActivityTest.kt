/*
 * Drives HomeActivity from a cold start. Each test starts the test backend, stores a user through
 * TestApp.logIn where one is needed, launches the activity and reads where its NavController
 * stands. Jobs are told apart by the destination's parent graph: tourListFragment sits under
 * loader_nav_graph for the loader's credentials and under return_nav_graph for the return staff's.
 * A forced logout is brought about by having the backend issue tokens with zero lifetime.
 */
package com.tech.bazaar.warehouse_operations

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.dialog.AppDialogFragment
import app.login.model.WarehouseStaffModel
import com.google.gson.Gson
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** HomeActivity from the program's start: routing by the stored user, logout, forced logout. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun start() {
        TestApp.startBackend()
    }

    @After
    fun stop() = TestApp.stopBackend()

    /**
     * The !! makes a test fail at once if the activity has no current destination after launch.
     */
    private val HomeActivity.destination get() = navController.currentDestination!!

    @Test
    fun startWithoutAUserShowsTheLoginScreen() {
        // No logIn call, so no user is stored and the activity stays on login.
        assertEquals(R.id.loginFragment, TestApp.launch().get().destination.id)
    }

    @Test
    fun storedUserOpensTheFlowOfTheirJob() {
        TestApp.logIn()
        val loader = TestApp.launch().get()
        assertEquals(R.id.tourListFragment, loader.destination.id)
        assertEquals(R.id.loader_nav_graph, loader.destination.parent!!.id)

        // Logging in again overwrites the stored user before the second launch, so that launch
        // routes by the return staff's job.
        TestApp.logIn("03007654321", "return-pass")
        assertEquals(R.id.return_nav_graph, TestApp.launch().get().destination.parent!!.id)
    }

    @Test
    fun storedUserOfAnUnsupportedJobStaysOnLoginWithAToast() {
        TestApp.logIn()
        val users = TestApp.component.userRepository
        // Gson parses the unquoted JSON, and the staff profile is replaced by one that carries
        // only assignedJob PICKER.
        users.saveUser(users.user.apply { bazaarStaff = Gson().fromJson("{assignedJob: PICKER}", WarehouseStaffModel::class.java) })
        assertEquals(R.id.loginFragment, TestApp.launch().get().destination.id)
        assertEquals("Abhi is Job ki support mojood nahi hai", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutFromTheToolbarMenuClearsTheUserAndShowsLogin() {
        TestApp.logIn()
        val activity = TestApp.launch().get()
        // performIdentifierAction runs the item's handler without opening the overflow menu.
        activity.findViewById<Toolbar>(R.id.toolbar2)!!.menu.performIdentifierAction(R.id.logout_menu, 0)
        TestApp.idle()
        assertFalse(TestApp.component.userRepository.isLoggedIn)
        assertEquals(R.id.loginFragment, activity.destination.id)
    }

    /** The backend now issues tokens that have already run out: the staff call after login meets them. */
    private fun endTheSession() {
        TestApp.backend.refreshTokenLifetimeMillis = 0
        TestApp.backend.accessTokenLifetimeMillis = 0
        // logIn is expected to fail once the staff call meets the expired token, so its exception
        // is swallowed; only the app's reaction to the ended session matters here.
        runCatching { TestApp.logIn() }
        // Lets the main looper run the app's reaction, which shows the logout popup.
        TestApp.idle()
    }

    @Test
    fun expiredSessionForcesLogoutThroughThePopup() {
        TestApp.logIn()
        val activity = TestApp.launch().get()
        endTheSession()
        // single() fails the test if the popup is missing or shown more than once.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<AppDialogFragment>().single()
        // Not cancelable, so leaving the session is only possible through its button.
        assertFalse(popup.isCancelable)
        popup.requireView().findViewById<TextView>(R.id.dialog_btn_positive)!!.performClick()
        TestApp.idle()
        assertFalse(TestApp.component.userRepository.isLoggedIn)
        assertEquals(R.id.loginFragment, activity.destination.id)
    }

    @Test
    fun turningTheScreenKeepsThePopupAndTheOldScreenLeavesTheBus() {
        TestApp.logIn()
        val screen = TestApp.launch()
        val old = screen.get()
        endTheSession()
        // recreate() destroys the old instance and builds a new one; the old one must have
        // unregistered from its bus, and the new one must hold exactly one popup rather than a
        // second copy.
        screen.recreate()
        TestApp.idle()
        assertFalse(old.eventBus.isRegistered(old))
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<AppDialogFragment>().size)
    }
}
