/*
 * Shows a read-only summary of one return task's breakdowns, grouped into expanded category rows.
 * On view creation it reads the task id from the arguments, loads that task's breakdowns through
 * the view model's repository, and groups them by breakdownGroupId into ProductListItem rows with
 * every breakdown unmarked. The rows are sorted by categoryName and handed to a BreakdownAdapter,
 * which ignores taps and long presses and routes only select toggles back to this fragment. The
 * toolbar shows just a title and a back button, and the bottom button container is hidden.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view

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
import app.returned.ui.BaseTaskSummaryFragment
import app.returned.ui.ItemClickIgnoreAction
import app.returned.ui.ItemDataIgnoreAction
import app.returned.ui.SummaryItemToggleAction
import app.core.warehouse.operations.superapp.returns.breakdown.item.ProductListItem
import app.returns.breakdown.list.BreakdownAdapter
import app.returns.breakdown.list.BreakdownListItem
import app.ui.home.hideView
import app.ui.home.makeVisible
import app.ui.home.toBreakdownItems
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar
import javax.inject.Inject

class ReturnTaskSummaryFragment : BaseTaskSummaryFragment() {

    /**
     * Scoped to this fragment; only its repository is used here.
     */
    private val viewModel: ReturnBreakdownViewModel by viewModels()

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var normalRecyclerAdapter: BreakdownAdapter
    private lateinit var binding: LoaderTaskItemListBaseBinding

    /**
     * Rebuilt on every onViewCreated and cleared first, so a recreated view does not add the same
     * groups twice.
     */
    var items = mutableListOf<ProductListItem>()


    companion object {
        // Each group from groupBy holds at least one breakdown, so index 0 is always present and
        // names the whole group.
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoaderTaskItemListBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        items.clear()

        // A missing argument falls back to an empty id, which is passed to the repository
        // unchanged.
        val taskId = arguments?.getString("TASK_ID") ?: ""
        val items1 = viewModel.repository.getBreakdownsForTask(taskId)
        // Example: breakdowns with group ids A, A, B give two rows, where A holds two breakdowns
        // and takes its name and id from its first breakdown.
        items.addAll(items1.groupBy { it.breakdownGroupId }.let {
            it.filter { it.value.isNotEmpty() }.map { entry ->
                val data = entry.value
                ProductListItem(data.toBreakdownItems().onEach {
                    // Every breakdown starts unmarked, whatever state the repository returned.
                    it.breakdown.setMarked(false)
                }, false, entry.value[DEFAULT_INDEX].breakdownGroupName, data[DEFAULT_INDEX].breakdownGroupId, BreakdownListItem.ViewType.RETURN_TASK_SUMMARY_CATEGORY)
            }
        })
        //Sort the list by category name
        if (items.size > 1) items.sortWith(ItemOrderComparator())

        // All rows start expanded, so each group's breakdowns are visible without a tap.
        items.forEach { item ->
            item.expanded = true
        }

        binding.run {
            itemListRecyclerView.layoutManager = LinearLayoutManager(componentContext)

            normalRecyclerAdapter = BreakdownAdapter(imageSequentialLoader).also {
                it.setOnSelectClickListener(SummaryItemToggleAction(this@ReturnTaskSummaryFragment))
                it.setOnItemClickListener(ItemClickIgnoreAction.INSTANCE)
                it.setOnItemLongPressListener(ItemDataIgnoreAction.INSTANCE)
            }

            itemListRecyclerView.adapter = normalRecyclerAdapter

            header.run {
                findViewById<TextView>(R.id.quantityHeader)!!.text = getString(R.string.returned)
            }

            // mutableListOf creates an ArrayList at runtime and generic types are erased, so this
            // cast passes without checking the elements.
            normalRecyclerAdapter.setItems(items as ArrayList<BreakdownListItem>)
            normalRecyclerAdapter.notifyDataSetChanged()

            // Started only after the adapter has its items, so the loader runs against the rows
            // now being shown.
            imageSequentialLoader.load()
        }
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.makeVisible()
        toolbar.run {
            setTitle("Tour summary")
            //This back button call is used to navigate back to previous screen
            setBackButton {
                navController.navigateUp()
            }
            // The search icon is hidden because this screen offers no search.
            findViewById<ImageView>(R.id.search).hideView()
        }

    }

    override fun setupHeader(contBottom: Group, bottomButton: TextView) {
        // The summary has no bottom action, so its whole container is hidden.
        contBottom.hideView()
    }

    /**
     * compareValues puts a null categoryName before any non-null name.
     */
    private class ItemOrderComparator : Comparator<ProductListItem> {
        override fun compare(o1: ProductListItem, o2: ProductListItem): Int =
            compareValues(o1.categoryName, o2.categoryName)

    }

    override fun getStatusBarColor(): Int = whiteColor


    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Left empty because this fragment holds nothing that needs releasing.
     */
    override fun onCleanup() {

    }

}
