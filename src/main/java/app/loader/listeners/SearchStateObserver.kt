/*
 * Drives the loader task search screen from the view model's state stream: each emitted state
 * toggles the status loader, the empty-result view and the tour result card, and may also show a
 * snackbar or navigate. A successful search stores the response in the fragment's loaderTask and
 * fills the card's status icon, next icon and tour number, with isStartable choosing between two
 * layouts. SearchStateObserver wraps the extension function as a suspend function taking a
 * CoroutineScope so that a caller can launch it.
 */
package app.loader.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.loader.state.LoaderTaskDetailsState
import app.ui.home.hide
import app.ui.home.show
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as viewModel.state emits, so it must run in a coroutine tied to the
 * fragment's view. Every state except Idle and Loading calls showProgress.
 */
suspend fun LoaderTaskSearchFragment.observeSearchState() {
    // The view model is looked up once, and every later state arrives through this single collect,
    // in emission order.
    LoaderTaskSearchFragment.getViewModel(this).stateFlow
        .collect { status ->
            when (status) {
                is LoaderTaskDetailsState.LoaderTaskDetailsIdle -> {
                }
                is LoaderTaskDetailsState.LoaderTaskDetailsStartFailure -> {
                    // A failed start hides the status loader and shows a snackbar, leaving the
                    // search card and the empty view as they were.
                    showProgress()
                    binding.statusLoader.hide()
                    homeActivity.showSnackbar("Dobara koshish karein")
                }
                is LoaderTaskDetailsState.LoaderTaskDetailsSearchFailure -> {
                    showProgress()
                    // A search failure swaps the result card for the empty view, while loaderTask
                    // keeps whatever an earlier success stored.
                    binding.searchEmpty.show()
                    binding.tourSearchCard.hide()
                }
                is LoaderTaskDetailsState.LoaderTaskDetailsSynced,
                is LoaderTaskDetailsState.LoaderTaskDetailsSyncFailure -> {
                    showProgress()
                }
                is LoaderTaskDetailsState.SearchLoaderTaskDetailsSuccess -> {
                    showProgress()
                    // The let block ends in an if/else of assignments and so yields Unit, never
                    // null, so the run fallback fires only when taskResponse itself is null.
                    status.taskResponse?.let { loaderTaskResponse ->
                        if (isStartable(loaderTaskResponse)) {
                            loaderTask = loaderTaskResponse
                            binding.searchEmpty.hide()
                            binding.tourSearchCard.show()
                            // Each lookup goes through the topmost ancestor of onGoingTour, so it
                            // searches the whole hierarchy rather than just the card. The !! and
                            // the cast throw if onGoingTour is missing from the card, or if the
                            // target view is absent or of another type.
                            val tourStatusIcon =
                                binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!
                                    .rootView
                                    .findViewById<View>(R.id.tourStatusIcon) as ImageView
                            tourStatusIcon.setImageResource(R.drawable.ic_tour_icon_ongoing)
                            val nextImage =
                                binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!
                                    .rootView
                                    .findViewById<View>(R.id.tourNextIcon) as ImageView
                            nextImage.show()
                            val tourNumberTextView =
                                binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!
                                    .rootView
                                    .findViewById<View>(R.id.tourNumber) as TextView
                            tourNumberTextView.text = loaderTaskResponse.tourNumber
                        } else {
                            loaderTask = loaderTaskResponse
                            binding.searchEmpty.hide()
                            binding.tourSearchCard.show()
                            val tourStatusIcon =
                                binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!
                                    .rootView
                                    .findViewById<View>(R.id.tourStatusIcon) as ImageView
                            tourStatusIcon.setImageResource(R.drawable.ic_icon_already_assigned)
                            val nextImage =
                                binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!
                                    .rootView
                                    .findViewById<View>(R.id.tourNextIcon) as ImageView
                            // The startable branch shows this icon again for later startable
                            // results.
                            nextImage.hide()
                            val tourNumberTextView =
                                binding.tourSearchCard.findViewById<View>(R.id.onGoingTour)!!
                                    .rootView
                                    .findViewById<View>(R.id.tourNumber) as TextView
                            tourNumberTextView.text = loaderTaskResponse.tourNumber
                        }
                    } ?: run {
                        binding.searchEmpty.show()
                        binding.tourSearchCard.hide()
                    }
                }
                is LoaderTaskDetailsState.LoaderTaskDetailsStarted -> {
                    showProgress()
                    binding.statusLoader.hide()
                    // Runs on every Started emission. With null arguments and options, the
                    // action's defaults apply.
                    navController.navigate(
                        R.id.action_tourSearchFragment_to_tourItemFragment,
                        null,
                        null
                    )
                }
                is LoaderTaskDetailsState.LoaderTaskDetailsLoading -> {
                }
            }
        }
}

/** Runs [observeSearchState] for the search screen that launches it. */
class SearchStateObserver(private val fragment: LoaderTaskSearchFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The observer runs in the caller's coroutine and returns only
     * when observeSearchState's collection ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeSearchState()
}
