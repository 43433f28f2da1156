/*
 * Maps the return task view model's states onto the detail screen. Empty hides progress,
 * refreshing shows progress with a sync-failure snackbar, and error shows progress and then moves
 * to the completed animation. ReturnTaskDetailStateCollector wraps this as a suspend function of a
 * CoroutineScope so a caller can launch it, and it ignores the scope argument.
 */
package app.returned.ui

import app.returned.state.ReturnTaskState
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun ReturnTaskDetailFragment.observeTaskDetailState() {
    // Suspends for as long as the flow keeps emitting; states not matched below are ignored.
    returnTaskViewModel.stateFlow.collect { state ->
        when (state) {
            is ReturnTaskState.EmptyState -> hideProgress()
            is ReturnTaskState.RefreshingState -> {
                showProgress()
                homeActivity.showSnackbar(getString(R.string.sync_failure_message))
            }

            is ReturnTaskState.ErrorState -> {
                showProgress()
                // Only navigate while this screen is still the current destination
                val destination = navController.currentDestination
                if (destination != null && destination.id == R.id.tourItemFragment) {
                    navController.navigate(
                        R.id.action_tourItemFragment_to_completedAnimationFragment,
                        null, null
                    )
                }
            }

            else -> {
            }
        }
    }
}

/** Collects the detail screen's states while the fragment is started. */
class ReturnTaskDetailStateCollector(private val fragment: ReturnTaskDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeTaskDetailState()
}
