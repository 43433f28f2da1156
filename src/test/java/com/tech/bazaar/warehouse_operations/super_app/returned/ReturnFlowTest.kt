/*
 * Walks the return flow as the return staff member, ST-2, against the test backend. Screens are
 * reached through fragment managers: screen is the fragment the nav host currently shows, and
 * dialogs and sheets are found in its child manager or the nav host's. until polls the looper and
 * throws with a dump of the view tree on timeout. all() does not filter on visibility, so the
 * tests check isShown or visibility themselves. Tour 1-23-456-7890 is TK-101, which can be
 * verified; 1-23-456-7891 is TK-102, which is ended.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.model.entity.TaskStatus
import app.completed.ui.BottomSheetListFragment
import app.dialog.AppDialogFragment
import app.model.entity.ConfigType
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.TestApp
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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

    /**
     * !! fails the test if the activity holds no view with the id.
     */
    private fun view(id: Int) = activity.findViewById<View>(id)!!
    private fun until(done: () -> Boolean) {
        // 250 rounds, each moving the looper clock 20 ms, 5000 ms of looper time in all, with a 10
        // ms real sleep per round for background replies.
        repeat(250) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(10) }
        // The view tree in the message shows what the screen held when the wait ran out.
        throw AssertionError("timed out\n" + TestApp.viewTree(activity.window.decorView))
    }
    /**
     * Unlike the loader test's helper, hidden views are included.
     */
    private fun all(id: Int, v: View = activity.window.decorView): List<View> =
        (if (v.id == id) listOf(v) else listOf()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(id, g.getChildAt(it)) } } ?: listOf())
    /**
     * Taps a view inside another root, such as the item sheet, then runs the main looper.
     */
    private fun View.tap(id: Int) = findViewById<View>(id)!!.performClick().also { TestApp.idle() }
    /**
     * The nav host is the activity's primary navigation fragment, and the fragment it shows is its
     * child manager's primary navigation fragment.
     */
    private val screen get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    /** Presses the view, which must show and be enabled. */
    private fun click(id: Int) = view(id).also { assertTrue(it.isShown && it.isEnabled) }.performClick().also { TestApp.idle() }
    /**
     * last() takes the most recent AppDialogFragment the current screen shows.
     */
    private fun dialog() = screen.childFragmentManager.fragments.filterIsInstance<AppDialogFragment>().last().requireView()
    private fun confirmDialog() {
        // No wait here: the dialog must already exist, which the idle after click provides.
        dialog().findViewById<View>(R.id.dialog_btn_positive)!!.performClick()
    }

    /** Select tour (from the list), type the tour number's digits key by key (the field lays in its dashes) and search. */
    private fun search(tour: String, fromList: Boolean = true) {
        // The idle inside click is relied on to have opened the search screen before typing.
        if (fromList) click(R.id.bottomButton)
        val keyword = activity.findViewById<EditText>(R.id.keyword)!!
        TestApp.type(keyword, tour.filter { it.isDigit() })
        assertEquals(tour, keyword.text.toString())
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun verifyTour() {
        search("1-23-456-7890")
        until { view(R.id.tourSearchCard).visibility == View.VISIBLE }
        click(R.id.tourSearchCard)
        confirmDialog()
        // Verifying navigates to the tour's items.
        until { activity.navController.currentDestination!!.id == R.id.tourItemFragment }
    }

    @Test
    fun tourFoundAndVerifiedOpensItsItemsStoredAndAssigned() {
        // With no tour taken yet, the list shows the no-tour state.
        assertEquals(View.VISIBLE, view(R.id.noTourAssigned).visibility)
        verifyTour()
        assertEquals(3, activity.repoManager.getBreakdownsForTask("TK-101").size)
        assertEquals("IN_PROGRESS", TestApp.backend.tour("TK-101").taskStatus)
        assertEquals("ST-2", TestApp.backend.tour("TK-101").assignedStaffId)
        // back on the list, the tour in progress shows and no other tour can be selected
        activity.navController.navigateUp()
        until { activity.navController.currentDestination!!.id == R.id.tourListFragment }
        assertTrue(view(R.id.onGoingTour).isShown)
        // While a tour is ongoing the select-tour button is hidden, so a second tour cannot be
        // picked.
        assertFalse(view(R.id.bottomButton).isShown)
    }

    @Test
    fun anEndedTourCannotBeVerifiedAndIsShownAsAssigned() {
        search("1-23-456-7891")
        until { view(R.id.tourSearchCard).visibility == View.VISIBLE }
        assertFalse(view(R.id.tourNextIcon).isShown)
        click(R.id.tourSearchCard)
        // The message holds the tour number and a line break before the rest.
        assertEquals("Yeh tour 1-23-456-7891 \nkisi aur ko assigned hai", dialog().findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        confirmDialog()
        TestApp.idle()
        assertEquals(R.id.tourSearchFragment, activity.navController.currentDestination!!.id)
        assertEquals("ENDED", TestApp.backend.tour("TK-102").taskStatus)
        // a tour to verify found next shows the next icon again
        search("1-23-456-7890", fromList = false)
        until { (view(R.id.tourNumber) as TextView).text.toString() == "1-23-456-7890" }
        assertTrue(view(R.id.tourNextIcon).isShown)
    }

    @Test
    fun aSecondTapOnSelectTourBeforeTheSearchShowsIsIgnored() {
        // Both clicks go to the same view with no idle between them, before any navigation runs.
        view(R.id.bottomButton).also { assertTrue(it.isShown && it.isEnabled) }.apply { performClick(); performClick() }
        until { activity.navController.currentDestination!!.id == R.id.tourSearchFragment }
    }

    @Test
    fun tourNotFoundShowsTheEmptyState() {
        search("9-99-999-9999")
        until { view(R.id.searchEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.tourSearchCard).visibility)
    }

    /** Verifies the tour, gives its first item a returned quantity of 2, marks it, verifies the tour and fills the vehicle form. */
    private fun returnAnItemAndFillTheVehicleForm() {
        verifyTour()
        // Opens the first category, then the first item's quantity sheet, which the fragment keeps
        // as itemCache.
        all(R.id.contCategory)[0].performClick().also { TestApp.idle() }
        all(R.id.itemDifferential)[0].performClick().also { TestApp.idle() }
        (screen as ReturnTaskDetailFragment).itemCache.requireView().apply { tap(R.id.plus); tap(R.id.plus); tap(R.id.bottomButton) }
        // A returned quantity alone does not mark the item: the button stays disabled and no
        // checkbox shows.
        assertFalse(view(R.id.bottomButton).isEnabled)
        assertEquals(0, all(R.id.checkbox).count { it.isShown })
        // Selecting the item marks it: one checkbox shows and the button is enabled.
        all(R.id.selectItemClick)[0].performClick().also { TestApp.idle() }
        assertEquals(1, all(R.id.checkbox).count { it.isShown })
        assertTrue(view(R.id.bottomButton).isEnabled)
        click(R.id.bottomButton)
        confirmDialog()
        until { activity.navController.currentDestination!!.id == R.id.returnVehicleMetadata }
        // The vehicle form is shown without the toolbar.
        assertFalse(activity.toolbar.isShown)
        // the warehouse's choices, as the login stores them; the dock, then the vehicle type twice
        activity.repoManager.saveConfigs(listOf(ConfigEntity(0, "SHEHZORE", ConfigType.VEHICLE_TYPE),
            ConfigEntity(0, "MAZDA", ConfigType.VEHICLE_TYPE), ConfigEntity(0, "2", ConfigType.GATE_NUMBER)))
        // The vehicle type is chosen twice, and the test expects the backend to receive the second
        // choice, MAZDA.
        for ((spinner, choice) in listOf(R.id.spinnerGateNumber to "2", R.id.spinnerVehicleType to "SHEHZORE", R.id.spinnerVehicleType to "MAZDA")) {
            click(spinner)
            // single() fails the test if the sheet is missing or two are open; the row is picked
            // by its title.
            activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<BottomSheetListFragment>().single().requireView()
                .let { all(R.id.conBottomSheet, it).single { row -> row.findViewById<TextView>(R.id.title)!!.text.toString() == choice }.performClick() }
            TestApp.idle()
        }
        TestApp.type(activity.findViewById<EditText>(R.id.vehicleNumberPlate)!!, "LES-1234")
    }

    @Test
    fun returnedAndMarkedItemsEnableVerifyAndCompletingReachesTheBackend() {
        returnAnItemAndFillTheVehicleForm()
        click(R.id.bottomButton)
        confirmDialog()
        until { activity.navController.currentDestination!!.id == R.id.tourListFragment }
        assertEquals("ENDED", TestApp.backend.tour("TK-101").taskStatus)
        // The first breakdown carries the 2 set with two plus taps, and the untouched ones carry
        // 0.
        assertEquals(listOf(2, 0, 0), TestApp.backend.tour("TK-101").breakdowns.map { it.quantityReturned })
        val vehicle = TestApp.backend.vehicleData("TK-101")!!
        assertEquals(listOf("LES-1234", "MAZDA", "2"), listOf("vehicleNumber", "vehicleType", "dockNumber").map { vehicle[it].asString })
    }

    @Test
    fun completingWithoutTheBackendReportsTheSyncFailureAndStays() {
        returnAnItemAndFillTheVehicleForm()
        // The backend stops answering, so the sync on completion fails, and the tour it holds
        // stays IN_PROGRESS.
        TestApp.backend.stop()
        click(R.id.bottomButton)
        confirmDialog()
        until { ShadowToast.getTextOfLatestToast() == "Sync nahi ho saka, dobara koshish karein" }
        assertEquals(R.id.returnVehicleMetadata, activity.navController.currentDestination!!.id)
        assertEquals("IN_PROGRESS", TestApp.backend.tour("TK-101").taskStatus)
    }

    /**
     * Reads every itemTitle, hidden ones included.
     */
    private fun titles() = all(R.id.itemTitle).map { (it as TextView).text.toString() }

    @Test
    fun itemSearchFiltersByName() {
        verifyTour()
        click(R.id.search)
        TestApp.type(activity.findViewById<EditText>(R.id.keywordInput)!!, "rice")
        TestApp.idle()
        // Lower-case "rice" must match "Rice 5kg" only.
        assertEquals(listOf("Rice 5kg"), titles())
    }

    @Test
    fun summaryListsTheCompletedTourItems() {
        verifyTour()
        // the tour as it stands once completed: ended, with its returned quantity
        val repo = activity.repoManager
        // The local data is made to look completed: the first breakdown gets a returned quantity
        // of 2 and the task is written as ENDED straight into taskBox, without the backend.
        repo.updateBreakdown(repo.getBreakdownsForTask("TK-101")[0].apply { returnedQuantity = 2 })
        TestApp.component.dbService.taskBox.put(repo.currentTask!!.apply { taskStatus = TaskStatus.ENDED })
        // Returns to the list without recreating it, then idles so it shows the ended tour.
        activity.navController.popBackStack(R.id.tourListFragment, false)
        TestApp.idle()
        click(R.id.containerTourList)
        assertEquals(R.id.loaderTaskSummaryFragment, activity.navController.currentDestination!!.id)
        // The summary lists the tour's three items in stored order, with the first one's returned
        // pieces shown as "2".
        assertEquals(listOf("Sugar 1kg", "Rice 5kg", "Soap bar"), titles())
        assertEquals("2", (all(R.id.returnedPieces)[0] as TextView).text.toString())
    }
}
