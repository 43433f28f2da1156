/*
 * Shows a return task's breakdown entities as category rows in a list and drives the screen's
 * bottom verify button. When the view is created, entities from ReturnBreakdownViewModel are
 * grouped by breakdownGroupId into one ProductListItem per group and sorted by category name. The
 * list then goes to a BreakdownAdapter whose toggle and click actions receive this fragment. The
 * button is enabled by comparing two counts taken over every product in `items`, and tapping it
 * opens a confirmation dialog built during view creation.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoaderTaskItemListBaseBinding
import app.dialog.AppDialogFragment
import app.helper.ImageSequentialLoader
import app.core.warehouse.operations.superapp.returns.breakdown.item.ProductListItem
import app.returned.ui.BaseTaskDetailFragment
import app.returned.ui.BreakdownItemClickAction
import app.returned.ui.EmptyDetailAction
import app.returned.ui.ItemDataNoOpAction
import app.returned.ui.QuantityDifferentialBottomSheet
import app.returned.ui.ReturnTaskDetailStateCollector
import app.returned.ui.TaskDetailRefreshAction
import app.returned.ui.TaskDetailToggleAction
import app.returns.breakdown.list.BreakdownAdapter
import app.returns.breakdown.list.BreakdownListItem
import app.returns.breakdown.list.BreakdownListItem.ViewType
import app.ui.home.showView
import app.ui.home.showDialog
import app.ui.home.toBreakdownItems
import app.dialog.DialogFactory
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar
import javax.inject.Inject

class ReturnTaskDetailFragment : BaseTaskDetailFragment() {

     val itemCache = QuantityDifferentialBottomSheet()
    val returnBreakdownViewModel: ReturnBreakdownViewModel by viewModels()
    var items: MutableList<ProductListItem> = ArrayList()
    val returnTaskViewModel: ReturnTaskViewModel by viewModels()
    lateinit var confirmationDialog: AppDialogFragment
     lateinit var normalRecyclerAdapter : BreakdownAdapter
    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader
    @Inject
    lateinit var  bazaarGeneralDialogFactory: DialogFactory
    private lateinit var binding: LoaderTaskItemListBaseBinding

    // The verify button is enabled only when every marked item also has a returned quantity
    fun updateVerifyButtonState() {
        // Both counters span all products in all groups. Example: groups holding 3 and 2 products,
        // with 2 marked and 2 having a returned quantity, give marked = 2 and returned = 2, so the
        // button is enabled.
        var marked = 0
        var returned = 0
        for (i in items.indices) {
            for (j in items[i].products.indices) {
                if (items[i].products[j].breakdown.isMarked) {
                    marked += 1
                }
            }
        }
        for (i in items.indices) {
            for (j in items[i].products.indices) {
                if (items[i].products[j].breakdown.hasReturnedQuantity()) {
                    returned += 1
                }
            }
        }
        // Only the two totals are compared. With no items both are 0, so the button starts
        // enabled; a mismatch disables it and dims it to 0.3 alpha.
        if (marked == returned) {
            homeActivity.bottomButton
                .apply {
                    isEnabled = true
                    alpha = 1.0f
                }
        } else {
            homeActivity.bottomButton
                .apply {
                    isEnabled = false
                    alpha = .3f
                }
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup? , savedInstanceState : Bundle?):View? {
        // The binding is kept in a field because onViewCreated and the later setup steps read the
        // header and RecyclerView through it.
        binding = LoaderTaskItemListBaseBinding.inflate(inflater)
        return binding.root
    }

    override    fun onViewCreated(view : View, savedInstanceState : Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // `items` is a fragment field, so it can outlive a destroyed view; clearing it first stops
        // groups from being added twice when the view is rebuilt.
        items.clear()
        val newList: MutableList<ProductListItem> = ArrayList()

        val groupedItems: Map<String, List<BreakdownEntity>> = returnBreakdownViewModel.loadBreakdowns().groupBy { it.breakdownGroupId }

        for ((_, categoryItems) in groupedItems) {
            if (categoryItems.isNotEmpty()) {
                // The group's name and id come from its first entity, so every entity in a group
                // is expected to share the same group name.
                val categoryName = categoryItems[0].breakdownGroupName
                val categoryId = categoryItems[0].breakdownGroupId

                val listItem = ProductListItem(
                    categoryItems.toBreakdownItems(),
                    false,
                    categoryName,
                    categoryId,
                    ViewType.RETURN_BREAKDOWN_CATEGORY_LIST
                )
                newList.add(listItem)
            }
        }
        items.addAll(newList)
        // compareValues orders nulls first and sortWith is stable. For example, categories "Shoes"
        // then "Bags" end up as "Bags", "Shoes".
        if (items.size > 1) {
            //sorting list on the basis of category
            items.sortWith(Comparator { o1: ProductListItem, o2: ProductListItem ->
                compareValues(
                    o1.categoryName,
                    o2.categoryName
                )
            })
        }

        // The `!!` throws if the header layout has no view with id quantityHeader.
        binding.header.findViewById<TextView>(R.id.quantityHeader)!!.text =
            getString(R.string.returned)

        binding.itemListRecyclerView.layoutManager = LinearLayoutManager(componentContext)
        (binding.itemListRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val controller = AnimationUtils.loadLayoutAnimation(
            componentContext,
            R.anim.layout_animation_fade_in
        )
        binding.itemListRecyclerView.layoutAnimation = controller

        normalRecyclerAdapter = BreakdownAdapter(imageSequentialLoader)
        normalRecyclerAdapter.setOnSelectClickListener(TaskDetailToggleAction(this))
        normalRecyclerAdapter.setOnItemClickListener(BreakdownItemClickAction(this))
        normalRecyclerAdapter.setOnItemLongPressListener(ItemDataNoOpAction.INSTANCE)

        binding.itemListRecyclerView.adapter = normalRecyclerAdapter
        // A new dialog is built on each view creation, wired with TaskDetailRefreshAction and
        // EmptyDetailAction.
        confirmationDialog = bazaarGeneralDialogFactory.confirmationDialog(
            TaskDetailRefreshAction(this),
            EmptyDetailAction.INSTANCE, "Aapne tour verify karlia hai?"
        )
        // The cast succeeds because `items` was created as an ArrayList. The adapter receives this
        // same list instance.
        normalRecyclerAdapter.setItems(items as ArrayList<BreakdownListItem>)
        normalRecyclerAdapter.notifyDataSetChanged()
        // Loading starts only after the adapter holds its items.
        imageSequentialLoader.load()
        // This runs after the list is filled, so the button reflects the loaded data rather than
        // an empty list.
        updateVerifyButtonState()
        // The collector runs only while the view lifecycle is at least STARTED. It is suspended
        // below that state and cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            ReturnTaskDetailStateCollector(this)
        )
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle("Tour details")
        toolbar.setBackButton {
            navController.navigateUp() }
        toolbar.setSearchButton {
            // The search screen is opened without arguments or navigation options.
            navController.navigate(
                R.id.action_tourItemFragment_to_itemSearchFragment,
                null,
                null
            )
        }
    }

    override fun setupHeader(contBottom: Group, bottomButton: TextView) {
        contBottom.showView()
        bottomButton.text = getString(R.string.verify_tour)
        bottomButton.background = resources.getDrawable(R.drawable.green_round_corner)
        // The listener reads confirmationDialog only when tapped, so onViewCreated must have
        // assigned it before any tap. Otherwise the lateinit access throws.
        bottomButton.setOnClickListener {
            confirmationDialog.showDialog(childFragmentManager, "ConfirmationDialog")
        }
        bottomButton.setTextColor(whiteColor)
    }

    // Get status color value
    @ColorInt
    override fun getStatusBarColor(): Int = whiteColor

     /**
      * The fragment has nothing of its own to release.
      */
     override fun onCleanup() {}
}
