/*
 * Logs in through the real screens, starting from HomeActivity: type the phone, tap loginBtn, type
 * the password, tap login_btn, then poll until a test's condition holds. Each test starts a fresh
 * test backend, which accepts loader-pass for the loader's number and return-pass for the return
 * staff's. The tests then check where navigation ended, the toast and message shown, and the
 * config values the login stored.
 */
package com.tech.bazaar.warehouse_operations.login

import android.widget.TextView
import app.model.entity.ConfigType
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.TestApp
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Login from the app's start: phone screen, password screen, then the staff's flow. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun start() {
        TestApp.startBackend()
    }

    @After
    fun stop() = TestApp.stopBackend()

    /**
     * Types into the EditText inside the TextInputLayout; !! fails the test if the layout holds
     * none.
     */
    private fun HomeActivity.type(layout: Int, text: String) =
        TestApp.type(findViewById<TextInputLayout>(layout)!!.editText!!, text)

    /** Types the phone, goes on, types the password and logs in; runs until [done] holds. */
    private fun logIn(phone: String, password: String, done: HomeActivity.() -> Boolean): HomeActivity {
        val activity = TestApp.launch().get()
        activity.type(R.id.phoneNumber, phone)
        // loginBtn is the phone screen's button, and login_btn below is the password screen's, so
        // the two ids are distinct.
        activity.findViewById<android.view.View>(R.id.loginBtn)!!.performClick()
        TestApp.idle()
        activity.type(R.id.password, password)
        activity.findViewById<android.view.View>(R.id.login_btn)!!.performClick()
        // Up to 200 rounds of idle plus a 50 ms sleep, about 10 s. The sleep gives background work
        // real time, since idle only runs the main looper. The activity is returned even if done
        // never held, and the test's asserts report the failure.
        repeat(200) {
            TestApp.idle()
            if (activity.done()) return activity
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun loaderLogsInAndLandsOnTheTourList() {
        val activity = logIn("03001234567", "loader-pass") { navController.currentDestination!!.id == R.id.tourListFragment }
        assertEquals(R.id.loader_nav_graph, activity.navController.currentDestination!!.parent!!.id)
        // The login stored the warehouse's vehicle types from the backend, read back in this
        // order.
        assertEquals(listOf("BIKE", "MAZDA", "SHEHZORE"), TestApp.component.dbService.findConfigValues(ConfigType.VEHICLE_TYPE.id.toLong()))
    }

    @Test
    fun wrongPasswordShowsTheFailureAndStays() {
        // Done as soon as any toast appears.
        val activity = logIn("03001234567", "wrong") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Phone number ya password ghalat hai", ShadowToast.getTextOfLatestToast())
        // The password screen keeps showing the phone number it was opened for.
        assertEquals("03001234567 ke liye password darj karein", activity.findViewById<TextView>(R.id.displayMessage)!!.text.toString())
        assertEquals(R.id.loginPasswordFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun returnStaffLandsOnTheReturnList() {
        val activity = logIn("03007654321", "return-pass") { navController.currentDestination!!.id == R.id.tourListFragment }
        assertEquals(R.id.return_nav_graph, activity.navController.currentDestination!!.parent!!.id)
    }

    @Test
    fun emptyPasswordSendsNothing() {
        // done holds at once, so the checks run after a single idle: the button is still idle and
        // no toast was shown, which means no login call started.
        val activity = logIn("03001234567", "") { true }
        assertEquals(CircularProgressButton.State.IDLE, activity.findViewById<CircularProgressButton>(R.id.login_btn)!!.state)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginPasswordFragment, activity.navController.currentDestination!!.id)
    }
}
