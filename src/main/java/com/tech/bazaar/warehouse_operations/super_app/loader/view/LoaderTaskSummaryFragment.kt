/*
 * Builds a summary of one task's breakdowns as expanded category rows. onViewCreated reads the
 * task id from the arguments and fetches that task's breakdowns through the view model's
 * repository manager. It groups them by breakdown group id, sorts the groups by category name and
 * passes them to a BreakdownAdapter. In the adapter, check clicks go to TaskSummaryItemToggle,
 * item clicks to ViewIdLogger and long presses to NoOpVehicleCallback. Image loading starts only
 * once the adapter holds its rows.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoaderTaskItemListBaseBinding
import app.helper.ImageSequentialLoader
import app.loader.listeners.LoaderTaskSummaryFragmentBase
import app.loader.listeners.NoOpVehicleCallback
import app.loader.listeners.TaskSummaryItemToggle
import app.loader.listeners.ViewIdLogger
import app.loader.model.LoaderBreakdownProductList
import app.ui.breakdown.BreakdownAdapter
import app.ui.breakdown.LoaderListItem
import app.ui.home.compareCategoryNames
import app.ui.home.hideView
import app.ui.home.makeVisible
import app.ui.home.sortWithComparator
import app.ui.home.toLoaderBreakdownProducts
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar
import javax.inject.Inject

/**
 * Shows the breakdowns of a task grouped by category, sorted by category name.
 */
class LoaderTaskSummaryFragment: LoaderTaskSummaryFragmentBase() {
    companion object{
        /**
         * Each group's first breakdown supplies the row's group name and id; index 0 exists
         * because empty groups are skipped.
         */
        const val INITIAL_INDEX = 0


    }
    lateinit var binding: LoaderTaskItemListBaseBinding

    lateinit var normalRecyclerAdapter: BreakdownAdapter

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader

    /**
     * Kept on the fragment instance, so onViewCreated clears it first; otherwise recreating the
     * view would append duplicate rows.
     */
    var items: MutableList<LoaderBreakdownProductList> =mutableListOf()
    /**
     * Orders rows by applying compareCategoryNames to their categoryName values.
     */
    class ItemComparator<T : LoaderBreakdownProductList> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareCategoryNames(o1.categoryName, o2.categoryName)
        }

    }
    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.makeVisible()
        toolbar.setTitle("Tour summary")
        // Back leaves this summary through the nav controller's navigateUp.
        toolbar.setBackButton {
            getNavController().navigateUp()
        }
        // The shared toolbar carries a search icon that this screen hides.
        toolbar.findViewById<ImageView>(R.id.search).hideView()
    }

    /**
     * The bottom container is hidden, so this screen shows no bottom action.
     */
    override fun setupHeader(contBottom: Group, bottomButton: TextView) {
        contBottom.hideView()
    }

    override fun getStatusBarColor(): Int {
        return getWhiteColor()
    }
    private val viewModel: LoaderBreakdownViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= LoaderTaskItemListBaseBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        items.clear()
        val taskId = arguments?.getString("TASK_ID") ?: ""
        val breakdowns = viewModel.repoManager.getBreakdownsForTask(taskId)
        val groupedList = mutableListOf<LoaderBreakdownProductList>()
        // groupBy keeps first-seen order: breakdowns with group ids A, B, A give a row A with two
        // items, then a row B with one.
        val bookingWise = breakdowns.groupBy { it.breakdownGroupId }
        bookingWise.forEach { (_, value) ->
            if (value.isNotEmpty()) {
                val typeWise = value.toLoaderBreakdownProducts()

                typeWise.forEach {
                    // Each entity's mark is reset, so every row starts unchecked whenever the
                    // summary is built.
                    it.breakdownEntity.isMarked = false
                }
                groupedList.add(
                    LoaderBreakdownProductList(
                        typeWise,
                        false,
                        value[INITIAL_INDEX].breakdownGroupName,
                        value[INITIAL_INDEX].breakdownGroupId,
                        LoaderListItem.LoaderViewType.LOADER_TASK_SUMMARY_CATEGORY
                    )
                )
            }
        }
        items.addAll(groupedList)
        // Sorting is skipped for zero or one row, since order cannot change.
        if (items.size > 1) {
            items.sortWithComparator(ItemComparator())
        }
        // The rows are built with expanded false and then all set to true, so every child item
        // shows at once.
        items.forEach {
            it.expanded = true
        }
        binding.itemListRecyclerView.layoutManager = LinearLayoutManager(componentContext)
        normalRecyclerAdapter = BreakdownAdapter(imageSequentialLoader)
        normalRecyclerAdapter.setOnCheckClickListener(
            TaskSummaryItemToggle(this) as (View, LoaderListItem, Int) -> Unit
        )
        normalRecyclerAdapter.setOnItemClickListener(ViewIdLogger.INSTANCE as (View, LoaderListItem, Int, Int) -> Unit)
        normalRecyclerAdapter.setOnItemLongPressListener(NoOpVehicleCallback.INSTANCE as (LoaderListItem, Int) -> Unit)
        binding.itemListRecyclerView.adapter = normalRecyclerAdapter
        // mutableListOf returns an ArrayList on the JVM, so this cast succeeds.
        normalRecyclerAdapter.setItems(items as ArrayList<LoaderListItem>)
        normalRecyclerAdapter.notifyDataSetChanged()
        // Runs after setItems, so loading starts only once the adapter has all its rows.
        imageSequentialLoader.load()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()

    }


    override fun onCleanup() {

    }
}
