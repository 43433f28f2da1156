/*
 * Walks the loader flow as the default logged-in user, TestApp.logIn's loader, against the test
 * backend. Views are found by id in the live view tree, and the test waits with until, which runs
 * the main looper and gives background calls real time. The helpers build on one another:
 * typeAndSearch, search, startTour, markEveryItem, toVehicleData and fillVehicleForm each leave
 * the screen where the next one expects it. Tour 1-23-456-7890 is TK-101, which can be started;
 * 1-23-456-7891 is TK-102, which the backend holds as ENDED. Results are read from the screen,
 * from the backend's tours and vehicle data, and from repoManager's breakdowns.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.model.entity.ConfigType
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.TestApp
import com.tech.bazaar.warehouse_operations.base.view.HomeActivity
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The loader flow from the app's start as a logged-in loader, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class LoaderFlowTest {
    /**
     * Launched in start() and shared by every helper.
     */
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        TestApp.startBackend()
        TestApp.logIn()
        home = TestApp.launch().get()
    }

    @After
    fun stop() = TestApp.stopBackend()

    /** Runs the main looper, its clock included, until the background calls have answered. */
    private fun until(done: () -> Boolean) {
        // A 5-second wall-clock limit. idleFor moves the looper clock 20 ms each round so delayed
        // posts run, and the sleep lets other threads answer. The final assert fails the test on a
        // timeout.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Null-safe, so it answers false while nothing is on the back stack yet.
     */
    private fun at(destination: Int) = home.navController.currentDestination?.id == destination

    /**
     * Collects every shown view with the id, depth-first from the given root. Unlike findViewById
     * it skips hidden views and returns all matches, which lets the tests count rows and search
     * inside dialog windows.
     */
    private fun views(id: Int, v: View = home.window.decorView): List<View> =
        (if (v.id == id && v.isShown) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(id, g.getChildAt(it)) } } ?: emptyList())

    /** Presses the view, which must show and be enabled. */
    private fun click(id: Int) = home.findViewById<View>(id)!!.also { assertTrue(it.isShown && it.isEnabled) }.performClick()

    /**
     * Reads the first view with the id, whether it shows or not.
     */
    private fun text(id: Int) = home.findViewById<TextView>(id)!!.text.toString()

    /**
     * Waits for the latest dialog to show, then taps its dialog_btn_positive.
     */
    private fun confirm() {
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn_positive)!!.performClick()
    }

    /** Select tour (from the list), type the tour number's digits key by key (the field lays in its dashes) and search. */
    private fun typeAndSearch(tourNumber: String, fromList: Boolean = true) {
        // Pass fromList false when the search screen is already open.
        if (fromList) click(R.id.bottomButton)
        until { views(R.id.keyword).isNotEmpty() }
        val keyword = home.findViewById<EditText>(R.id.keyword)!!
        // Only digits are typed, and the assert checks the field's formatting: typing 1234567890
        // must read back as 1-23-456-7890.
        TestApp.type(keyword, tourNumber.filter { it.isDigit() })
        assertEquals(tourNumber, keyword.text.toString())
        // Sends the keyboard's search action to start the query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** ... and its card shows. */
    private fun search(tourNumber: String, fromList: Boolean = true) {
        typeAndSearch(tourNumber, fromList)
        // Also waits for the card's number to match, so a card left from an earlier search is not
        // taken.
        until { views(R.id.tourSearchCard).isNotEmpty() && text(R.id.tourNumber) == tourNumber }
    }

    /** ... and start it from its card. */
    private fun startTour() {
        search("1-23-456-7890")
        click(R.id.tourSearchCard)
        confirm()
        // The tour's items fall into two categories.
        until { at(R.id.tourItemFragment) && views(R.id.contCategory).size == 2 }
    }

    /** Opens each category in turn and ticks its items. */
    private fun markEveryItem() {
        // 0..1 matches the two categories startTour waits for.
        for (category in 0..1) {
            views(R.id.contCategory)[category].performClick()
            until { views(R.id.selectItemClick).isNotEmpty() }
            views(R.id.selectItemClick).forEach { it.performClick() }
            // Waits until every shown item row also shows its checkbox.
            until { views(R.id.checkbox).size == views(R.id.selectItemClick).size }
            // Collapses the category again and waits until no item rows show, so the next index
            // points at the next category header and not at a row.
            views(R.id.contCategory)[category].performClick()
            until { views(R.id.selectItemClick).isEmpty() }
        }
    }

    private fun toVehicleData() {
        startTour()
        markEveryItem()
        // The bottom button is enabled once every item is marked, and here moves on to the vehicle
        // data form.
        click(R.id.bottomButton)
        until { views(R.id.vehicleNumberPlate).isNotEmpty() }
    }

    /** Opens the first row's quantity sheet, clicks the given control in it, then confirms. */
    private fun inQuantitySheet(control: Int) {
        views(R.id.itemDifferential)[0].performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet lives in the dialog's own window, so views searches from that root and not
        // from the activity's.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        views(control, sheet).single().performClick()
        views(R.id.bottomButton, sheet).single().performClick()
    }

    /**
     * The breakdowns as stored locally for task TK-101.
     */
    private fun storedBreakdowns() = home.repoManager.getBreakdowns("TK-101")

    @Test
    fun startingASearchedTourAssignsItStoresItsItemsAndTheListReopensItAsOngoing() {
        startTour()
        // The backend now holds the tour as IN_PROGRESS and assigned to ST-1, the loader's staff
        // id.
        assertEquals("IN_PROGRESS", TestApp.backend.tour("TK-101").taskStatus)
        assertEquals("ST-1", TestApp.backend.tour("TK-101").assignedStaffId)
        assertEquals(3, storedBreakdowns().size)

        home.navController.navigateUp()
        until { at(R.id.tourListFragment) && views(R.id.onGoingTour).isNotEmpty() }
        assertEquals("1-23-456-7890", text(R.id.tourNumber))
        // Climbs from onGoingTour to the first ancestor with a click listener, because the
        // listener sits on a container; first() fails the test if no ancestor has one.
        generateSequence(views(R.id.onGoingTour).single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        until { at(R.id.tourItemFragment) && views(R.id.contCategory).size == 2 }
    }

    @Test
    fun aTourThatIsNotStartableShowsTheAlreadyAssignedDialogWhichClearsTheSearch() {
        search("1-23-456-7891")
        // A tour that cannot be started shows no next icon on its card.
        assertTrue(views(R.id.tourNextIcon).isEmpty())
        click(R.id.tourSearchCard)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message)!!.text.contains("kisi aur ko assigned hai"))
        confirm()
        // The field may keep its dashes, so clearing is judged by it holding no digits.
        until { home.findViewById<EditText>(R.id.keyword)!!.text.none { it.isDigit() } }
        assertTrue(at(R.id.tourSearchFragment))
        assertEquals("ENDED", TestApp.backend.tour("TK-102").taskStatus)
        // a startable tour found next shows the next icon again
        search("1-23-456-7890", fromList = false)
        assertEquals(1, views(R.id.tourNextIcon).size)
    }

    @Test
    fun aSecondTapOnSelectTourBeforeTheSearchShowsIsIgnored() {
        // The second click asserts the button still shows and is enabled; navigation must then
        // land on the search screen.
        click(R.id.bottomButton)
        click(R.id.bottomButton)
        until { at(R.id.tourSearchFragment) && views(R.id.keyword).isNotEmpty() }
    }

    @Test
    fun aTourNotFoundShowsTheEmptyState() {
        // typeAndSearch and not search, because no card ever shows for an unknown number.
        typeAndSearch("9-99-999-9999")
        until { views(R.id.searchEmpty).isNotEmpty() }
        assertTrue(views(R.id.tourSearchCard).isEmpty())
    }

    @Test
    fun vehicleLoadedIsEnabledOnceEveryItemIsMarked() {
        startTour()
        // Disabled while items are unmarked; after marking, it is enabled and shows one completed
        // tick per category.
        assertFalse(home.findViewById<View>(R.id.bottomButton)!!.isEnabled)
        assertTrue(views(R.id.completedTick).isEmpty())
        markEveryItem()
        assertTrue(home.findViewById<View>(R.id.bottomButton)!!.isEnabled)
        assertEquals(2, views(R.id.completedTick).size)
        assertTrue(storedBreakdowns().all { it.isMarked })
    }

    @Test
    fun theQuantitySheetStoresThePickedCountOrNoneWhenOutOfStockAndItemSearchFiltersByNameIgnoringCase() {
        startTour()
        views(R.id.contCategory)[0].performClick()
        until { views(R.id.itemDifferential).isNotEmpty() }
        inQuantitySheet(R.id.minus)
        // One tap on minus leaves Sugar 1kg's picked quantity at 9.
        until { storedBreakdowns().single { it.breakdownName == "Sugar 1kg" }.pickedQuantity == 9 }
        // Runs the main looper's pending work before the next sheet opens, so getLatestDialog
        // refers to the new sheet.
        shadowOf(Looper.getMainLooper()).idle()
        inQuantitySheet(R.id.swOutOfStock)
        // Switching to out of stock stores a picked quantity of 0.
        until { storedBreakdowns().single { it.breakdownName == "Sugar 1kg" }.pickedQuantity == 0 }

        click(R.id.search)
        until { views(R.id.keywordInput).isNotEmpty() }
        // Mixed-case "sOAp" must still match only "Soap bar".
        TestApp.type(home.findViewById<EditText>(R.id.keywordInput)!!, "sOAp")
        until { views(R.id.itemTitle).map { (it as TextView).text.toString() } == listOf("Soap bar") }
    }

    /** Opens the sheet of [spinner] and picks the row named [choice]. */
    private fun choose(spinner: Int, choice: String) {
        click(spinner)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        views(R.id.conBottomSheet, ShadowDialog.getLatestDialog().window!!.decorView)
            .single { it.findViewById<TextView>(R.id.title)!!.text.toString() == choice }.performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    /** The warehouse's choices as the login stores them; the dock, then the vehicle type twice, and the plate. */
    private fun fillVehicleForm() {
        // Saved before the vehicle screen opens, since its spinners list these values. The vehicle
        // type is chosen twice so the second choice, MAZDA, must replace the first.
        home.repoManager.saveConfigs(listOf(ConfigEntity(0, "SHEHZORE", ConfigType.VEHICLE_TYPE),
            ConfigEntity(0, "MAZDA", ConfigType.VEHICLE_TYPE), ConfigEntity(0, "2", ConfigType.GATE_NUMBER)))
        toVehicleData()
        choose(R.id.spinnerGateNumber, "2")
        choose(R.id.spinnerVehicleType, "SHEHZORE")
        choose(R.id.spinnerVehicleType, "MAZDA")
        TestApp.type(home.findViewById<EditText>(R.id.vehicleNumberPlate)!!, "LEA-1234")
    }

    @Test
    fun completingTheTourSendsVehicleDataAndEndsItThenListsItAsCompleted() {
        fillVehicleForm()
        click(R.id.bottomButton)
        confirm()
        until { at(R.id.tourListFragment) && views(R.id.containerTourList).isNotEmpty() }
        assertEquals("ENDED", TestApp.backend.tour("TK-101").taskStatus)
        val vehicle = TestApp.backend.vehicleData("TK-101")!!
        // The backend received the last chosen values: the typed plate, MAZDA rather than
        // SHEHZORE, and dock 2.
        assertEquals(listOf("LEA-1234", "MAZDA", "2"), listOf("vehicleNumber", "vehicleType", "dockNumber").map { vehicle.get(it).asString })
        assertEquals("COMPLETED (1)", text(R.id.completedView))

        click(R.id.containerTourList)
        // The completed tour opens a summary with its three items.
        until { at(R.id.loaderTaskSummaryFragment) && views(R.id.itemTitle).size == 3 }
    }

    @Test
    fun aFailedSyncShowsTheMessageAndKeepsTheTour() {
        fillVehicleForm()
        // With the backend down, the sync call made on completion fails.
        TestApp.backend.stop()
        click(R.id.bottomButton)
        confirm()
        until { ShadowToast.getTextOfLatestToast() == home.getString(R.string.sync_failure_message) }
        assertTrue(at(R.id.loaderVehicleMetadata))
        // The tour stays active locally and its three marked breakdowns are kept, so the work can
        // be sent again.
        assertEquals("TK-101", home.repoManager.activeTask!!.taskId)
        assertEquals(3, storedBreakdowns().count { it.isMarked })
    }
}
