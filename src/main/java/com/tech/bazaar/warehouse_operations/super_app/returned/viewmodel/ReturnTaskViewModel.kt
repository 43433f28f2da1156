package com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import app.data.repository.AppRepository
import app.model.ui.BottomSheetListVhModel
import app.returned.state.ReturnTaskState
import app.returned.viewmodel.factory.intentHandlerSuspend
import app.warehouse.remoteconfig.RemoteConfigHelper
import app.warehouse.repository.Constants
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Backs the return screens: tour search and verify, the tour's completion and the vehicle form
 * (its fields are bound from the layout). Actions go in through itemChannel, states come out of
 * stateFlow.
 */
class ReturnTaskViewModel(
    application: Application,
    val taskDataStore: AppRepository,
    abConfig: RemoteConfigHelper,
    dispatcher: Constants
) : AndroidViewModel(application) {

    val itemChannel = Channel<ReturnTaskAction>(Channel.UNLIMITED)

    // Starts in a state no screen reacts to.
    val stateFlow = MutableStateFlow<ReturnTaskState>(ReturnTaskState.LoadingState.INSTANCE)

    val dockField = ObservableField<String>()
    val vehicleTypeField = ObservableField<String>()
    val vehicleNumberField = ObservableField<String>()
    val totsField = ObservableField<String>()
    val tarpalField = ObservableField<String>()

    init {
        viewModelScope.launch { intentHandlerSuspend() }
    }

    fun setState(state: ReturnTaskState) {
        stateFlow.value = state
    }

    /** The choices stored at login for a config type (ConfigType id), as bottom sheet rows. */
    fun getConfigOptions(configType: Int): ArrayList<BottomSheetListVhModel> =
        taskDataStore.getItemNames(configType.toLong()).mapTo(ArrayList()) { BottomSheetListVhModel(it, false) }

    /**
     * Stores the vehicle form for the current task, over the record it already has, so the send
     * that follows reads these values.
     */
    fun refresh() {
        val task = taskDataStore.currentTask
        val taskId = task?.taskId ?: ""
        taskDataStore.saveVehicleMetadata(
            VehicleMetadataEntity(
                taskDataStore.getVehicleMetadata(taskId)?.dbId ?: 0L,
                dockField.get() ?: "", vehicleTypeField.get() ?: "", totsField.get() ?: "",
                tarpalField.get() ?: "", vehicleNumberField.get() ?: "", task?.tourNumber ?: "", taskId
            )
        )
    }
}
