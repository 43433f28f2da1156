/*
 * Collects the vehicle metadata view model's state flow and maps each state onto the fragment.
 * Depending on the state, it calls the progress methods, shows the sync failure snackbar, launches
 * a render request or navigates to the completion animation. The collection occupies the calling
 * coroutine for as long as the flow keeps emitting.
 */
package app.loader.listeners

import app.loader.state.LoaderTaskDetailsState.LoaderTaskDetailsVehicleSent
import app.loader.state.LoaderTaskDetailsState.LoaderTaskDetailsSynced
import app.loader.state.LoaderTaskDetailsState.LoaderTaskDetailsLoading
import app.loader.state.LoaderTaskDetailsState.LoaderTaskDetailsSyncFailure
import app.loader.state.LoaderTaskDetailsState.LoaderTaskDetailsVehicleFailure
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class VehicleMetadataStateCoroutine(
    private val fragment: LoaderVehicleMetadataFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // States not listed in the when are ignored.
        fragment.viewModel.stateFlow.collect { state ->
            when (state) {
                is LoaderTaskDetailsVehicleFailure -> {
                    // Vehicle failure and sync failure are handled the same way: showProgress plus
                    // the generic sync failure snackbar.
                    fragment.showProgress()
                    fragment.homeActivity.showSnackbar(
                        fragment.getString(R.string.sync_failure_message)
                    )
                }
                is LoaderTaskDetailsVehicleSent -> {
                    // Launched separately on the fragment's scope, so sending the render request
                    // does not hold up collection of later states.
                    fragment.scope.launch {
                        RenderVehicleMetadataCoroutine(fragment).run()
                    }
                }
                is LoaderTaskDetailsLoading -> fragment.hideProgress()
                is LoaderTaskDetailsSyncFailure -> {
                    // Same handling as the vehicle failure branch above.
                    fragment.showProgress()
                    fragment.homeActivity.showSnackbar(
                        fragment.getString(R.string.sync_failure_message)
                    )
                }
                is LoaderTaskDetailsSynced -> {
                    fragment.showProgress()
                    // Navigate only while still on loaderVehicleMetadata. A repeated empty state
                    // after leaving it must not fire the action again, and navigating an action
                    // from another destination throws.
                    if (fragment.navController.currentDestination?.id == R.id.loaderVehicleMetadata) {
                        fragment.navController.navigate(
                            R.id.action_loaderVehicleMetadata_to_completedAnimationFragment
                        )
                    }
                }
            }
        }
    }

}
