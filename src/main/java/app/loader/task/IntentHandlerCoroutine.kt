/*
 * Reads view model actions from itemChannel one at a time and turns each into a Loading state
 * followed by a separately launched coroutine that does the work. Because the work is launched and
 * not awaited, the loop goes straight back to reading the channel, so a slow sync or search does
 * not hold up later actions and their result states can arrive in any order.
 */
package app.loader.task

import loader.task.action.TaskLoaderAction
import app.loader.state.LoaderTaskDetailsState
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * collect keeps suspending while the channel stays open, so this only returns when the channel
 * closes or the caller is cancelled.
 */
suspend fun LoaderTaskViewModel.intentHandlerCoroutine() {
    // Every action first posts the same state, then runs its work in the view model scope.
    itemChannel.receiveAsFlow().collect { action ->
        when(action) {
            is TaskLoaderAction.RenderRequest -> {
                updateState(LoaderTaskDetailsState.LoaderTaskDetailsLoading.INSTANCE)
                // Inside launch, this is the CoroutineScope, so the labelled this is needed to
                // hand the view model to the job.
                viewModelScope.launch { SyncLoaderTaskJob(this@intentHandlerCoroutine).run() }
            } is TaskLoaderAction.FetchTaskDetailsAndSelect -> {
                updateState(LoaderTaskDetailsState.LoaderTaskDetailsLoading.INSTANCE)
                viewModelScope.launch { fetchTaskDetailsCoroutine(action.task) }
            } is TaskLoaderAction.VehicleMetadataLoadRequest -> {
                updateState(LoaderTaskDetailsState.LoaderTaskDetailsLoading.INSTANCE)
                viewModelScope.launch { sendVehicleMetadataCoroutine() }
            } is TaskLoaderAction.SearchTask -> {
                updateState(LoaderTaskDetailsState.LoaderTaskDetailsLoading.INSTANCE)
                viewModelScope.launch { searchTaskByTourCoroutine(action.tourNumber) }
            }
        }
    }
}

/** Runs [intentHandlerCoroutine] for the view model that launches it in its scope. */
class IntentHandlerCoroutine(private val viewModel: LoaderTaskViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the work runs in viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.intentHandlerCoroutine()
}
