/*
 * Shows a loader task's products grouped by category, and the "vehicle loaded" button stays
 * disabled until every product is marked. onViewCreated loads the breakdowns from the view model,
 * converts them and sorts them by category name, then gives them to a BreakdownAdapter. The
 * adapter has a toggle callback, an item-click callback and a long-press callback that does
 * nothing. It then starts sequential image loading, sets the button state and launches a coroutine
 * tied to the view's lifecycle. The toggle, click and coroutine callbacks each get this fragment,
 * and breakdownItems is the shared list they can work on. updateButtonState reads that list to
 * decide whether the bottom button is enabled.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.warehouse_operations.R
import app.databinding.LoaderTaskItemListBaseBinding
import app.helper.ImageSequentialLoader
import app.loader.listeners.LoaderTaskDetailFragmentBase
import app.loader.listeners.NoOpTaskCallback
import app.loader.listeners.QuantityDifferentialBottomSheet
import app.loader.listeners.TaskDetailItemClick
import app.loader.listeners.TaskDetailItemToggle
import app.loader.listeners.TaskDetailStateCoroutine
import app.loader.model.LoaderBreakdownProductList
import app.ui.breakdown.BreakdownAdapter
import app.ui.breakdown.LoaderListItem
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel
import app.ui.home.showView
import com.tech.bazaar.warehouse_operations.utils.extensions.toLoaderBreakdownCategoryVHModel
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar
import javax.inject.Inject

class LoaderTaskDetailFragment :
    LoaderTaskDetailFragmentBase() {

    private lateinit var binding: LoaderTaskItemListBaseBinding
    lateinit var normalRecyclerAdapter: BreakdownAdapter

    @JvmField val viewTypeRegistry: QuantityDifferentialBottomSheet = QuantityDifferentialBottomSheet()


    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader
    @JvmField var breakdownItems = mutableListOf<LoaderBreakdownProductList>()

    val breakdownViewModel: LoaderBreakdownViewModel by viewModels()
    val taskViewModel: LoaderTaskViewModel by viewModels()

    fun updateButtonState() {
        // all() is true for an empty list, so no categories, or categories with no products,
        // enable the button. Two categories where one has a single unmarked product give false, so
        // the button is disabled at alpha 0.3.
        val allMarked = breakdownItems.all { categories ->
            categories.breakdownProducts.all { it.breakdownEntity.isMarked }
        }
        if (allMarked) {
            homeActivity.getBottomButton().isEnabled = true
            homeActivity.getBottomButton().alpha = 1.0f
        } else {
            homeActivity.getBottomButton().isEnabled = false
            homeActivity.getBottomButton().alpha = 0.3f
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoaderTaskItemListBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first stops entries doubling when the view is rebuilt while this fragment
        // instance lives on.
        breakdownItems.clear()
        breakdownItems.addAll(breakdownViewModel.loadBreakdowns().toLoaderBreakdownCategoryVHModel())
        if (breakdownItems.size > 1) {
            // sortWith is stable and compareValues puts null names before the others; "Snacks" and
            // "Beverages" end up as Beverages, then Snacks.
            breakdownItems.sortWith { a, b ->
                compareValues(
                    a.categoryName,
                    b.categoryName
                )
            }
        }

        binding.itemListRecyclerView.layoutManager =
            LinearLayoutManager(componentContext)
        // disable change animation in recyclerview
        (binding.itemListRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val controller =
            AnimationUtils.loadLayoutAnimation(componentContext, R.anim.layout_animation_fade_in)
        // The fade-in layout animation plays when the rows are first laid out.
        binding.itemListRecyclerView.layoutAnimation = controller
        normalRecyclerAdapter = BreakdownAdapter(imageSequentialLoader)
        // These casts turn the callback objects into the function types the adapter takes; if a
        // class doesn't implement that type, the cast throws at view creation.
        normalRecyclerAdapter.setOnCheckClickListener(
            TaskDetailItemToggle(this@LoaderTaskDetailFragment) as (View, LoaderListItem, Int) -> Unit
        )

        normalRecyclerAdapter.setOnItemClickListener(
            TaskDetailItemClick(this@LoaderTaskDetailFragment) as (View, LoaderListItem, Int, Int) -> Unit
        )
        normalRecyclerAdapter.setOnItemLongPressListener(
            NoOpTaskCallback.INSTANCE as (LoaderListItem, Int) -> Unit
        )
        binding.itemListRecyclerView.adapter = normalRecyclerAdapter
        // !! throws if the header layout has no quantityHeader view.
        binding.header.findViewById<TextView>(R.id.quantityHeader)!!.text =
            getString(R.string.piece)
        // Unchecked cast: mutableListOf gives a java.util.ArrayList on the JVM, and element types
        // aren't checked at runtime.
        normalRecyclerAdapter.setItems(breakdownItems as ArrayList<LoaderListItem>)
        normalRecyclerAdapter.notifyDataSetChanged()
        imageSequentialLoader.load()
        // Sets the button from the marks just loaded, before the user toggles anything.
        updateButtonState()
        // launchWhenStarted runs the block only while the view lifecycle is at least STARTED,
        // pausing it otherwise, and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(TaskDetailStateCoroutine(this@LoaderTaskDetailFragment))

    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.apply {
            showView(this)
            setTitle("Tour details")
            setBackButton { navController.navigateUp() }
            setSearchButton {
                // Opens item search with no arguments.
                navController.navigate(
                    R.id.action_tourItemFragment_to_itemSearchFragment,
                    null
                )
            }
        }

    }

    override fun setupHeader(contBottom: Group, bottomButton: TextView) {
        contBottom.apply {
            showView(this)
            bottomButton.apply {
                this.text = getString(R.string.vehicle_loaded)
                background =
                    resources.getDrawable(R.drawable.green_round_corner)
                setOnClickListener {
                    // The destination check ignores taps once navigation has left
                    // tourItemFragment, where this action might not exist and navigate would
                    // throw.
                    if (navController.currentDestination?.id == R.id.tourItemFragment)
                        navController.navigate(
                            R.id.action_tourItemFragment_to_loaderVehicleMetadata,
                            null
                        )
                }
                setTextColor(whiteColor)
            }

        }
    }


    override fun getStatusBarColor(): Int {
        return whiteColor
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCleanup() {
    }

}
