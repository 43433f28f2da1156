package com.tech.bazaar.warehouse_operations.super_app.returned

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.dialog.AppDialogFragment
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.TestApp
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The return flow from the program's start, as a logged-in return staff member, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ReturnFlowTest {
    private lateinit var activity: HomeActivity

    @Before
    fun start() {
        TestApp.startBackend()
        TestApp.logIn("03007654321", "return-pass")
        activity = TestApp.launch().get()
    }

    @After
    fun stop() = TestApp.stopBackend()

    private fun view(id: Int) = activity.findViewById<View>(id)!!
    private fun until(done: () -> Boolean) {
        repeat(200) { TestApp.idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out\n" + TestApp.viewTree(activity.window.decorView))
    }
    private fun click(id: Int) = view(id).performClick().also { TestApp.idle() }
    private fun confirmDialog() {
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<AppDialogFragment>().last().requireView().findViewById<View>(R.id.dialog_btn_positive)!!.performClick()
    }

    private fun search(tour: String) {
        click(R.id.bottomButton)
        activity.findViewById<EditText>(R.id.keyword)!!.apply { setText(tour); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    }

    private fun verifyTour() {
        search("1-23-456-7890")
        until { view(R.id.tourSearchCard).visibility == View.VISIBLE }
        click(R.id.tourSearchCard)
        confirmDialog()
        until { activity.navController.currentDestination!!.id == R.id.tourItemFragment }
    }

    @Test
    fun tourFoundAndVerifiedOpensItsItemsStoredAndAssigned() {
        assertEquals(View.VISIBLE, view(R.id.noTourAssigned).visibility)
        verifyTour()
        assertEquals(3, activity.repoManager.getBreakdownsForTask("TK-101").size)
        assertEquals("IN_PROGRESS", TestApp.backend.tour("TK-101").taskStatus)
        assertEquals("ST-2", TestApp.backend.tour("TK-101").assignedStaffId)
    }

    @Test
    fun tourNotFoundShowsTheEmptyState() {
        search("9-99-999-9999")
        until { view(R.id.searchEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.tourSearchCard).visibility)
    }
}
