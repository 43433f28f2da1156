/*
 * Drains the view model's action channel and maps each action to one suspend handler. Every branch
 * first sets the empty state, then launches its handler in viewModelScope, so collection moves on
 * to the next action without waiting for the handler to finish.
 */
package app.returned.viewmodel.factory

import androidx.lifecycle.viewModelScope
import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import app.returned.state.ReturnTaskState
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Collects actions from the action channel and dispatches each one to its handler.
 */
internal suspend fun ReturnTaskViewModel.intentHandlerSuspend() {
    // Each action received from the channel goes to this collector only; collect suspends until
    // the channel is closed or the calling coroutine is cancelled.
    itemChannel.receiveAsFlow().collect { intent ->
        when (intent) {
            is ReturnTaskAction.SearchTaskAction -> {
                // EmptyState is set before the handler starts, so it precedes whatever state the
                // handler sets later.
                setState(ReturnTaskState.EmptyState.INSTANCE)
                viewModelScope.launch {
                    searchTaskByTourSuspend(intent.tourNumber)
                }
            }

            is ReturnTaskAction.FetchAndSelectTaskAction -> {
                setState(ReturnTaskState.EmptyState.INSTANCE)
                viewModelScope.launch {
                    fetchLoaderTaskDetailsSuspend(intent.task)
                }
            }

            is ReturnTaskAction.IdleAction -> {
                setState(ReturnTaskState.EmptyState.INSTANCE)
                viewModelScope.launch {
                    sendVehicleMetadataSuspend()
                }
            }

            is ReturnTaskAction.NoneAction -> {
                setState(ReturnTaskState.EmptyState.INSTANCE)
                viewModelScope.launch {
                    noneSuspend()
                }
            }
        }
    }
}
