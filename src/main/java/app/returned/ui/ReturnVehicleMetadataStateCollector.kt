/*
 * Maps the vehicle metadata view model's states onto its screen. Refreshing and expired show
 * progress with a sync-failure snackbar, empty hides progress, error shows progress and navigates
 * to the completed animation, and offline sends a NoneAction back into the view model.
 * ReturnVehicleMetadataStateCollector wraps the collection so a caller can launch it, and it
 * ignores the scope argument.
 */
package app.returned.ui

import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import app.returned.state.ReturnTaskState
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnVehicleMetadataFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ReturnVehicleMetadataFragment.observeVehicleMetadataState() {
    viewModel.stateFlow.collect { state ->
        when (state) {
            is ReturnTaskState.RefreshingState,
            is ReturnTaskState.ExpiredState -> {
                showProgress()
                homeActivity.showSnackbar(getString(R.string.sync_failure_message))
            }
            is ReturnTaskState.EmptyState -> hideProgress()
            is ReturnTaskState.ErrorState -> {
                showProgress()
                // Only navigate while this screen is still the current destination
                val destination = navController.currentDestination
                if (destination != null && destination.id == R.id.returnVehicleMetadata) {
                    navController.navigate(
                        R.id.action_loaderVehicleMetadata_to_completedAnimationFragment,
                        null, null
                    )
                }
            }

            is ReturnTaskState.OfflineState -> {
                // Launched separately, so the collector does not wait on the channel send and can
                // keep handling new states.
                scope.launch {
                    viewModel.itemChannel.send(ReturnTaskAction.NoneAction.INSTANCE)
                }
            }

            else -> {
            }
        }
    }
}

/** Collects the vehicle screen's states while the fragment is started. */
class ReturnVehicleMetadataStateCollector(private val fragment: ReturnVehicleMetadataFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the collection's coroutine ends, because the whole call is the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeVehicleMetadataState()
}
