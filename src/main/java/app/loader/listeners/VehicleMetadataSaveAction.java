/*
 * Saves the vehicle details entered on the metadata screen and then starts a follow-up coroutine.
 * It reads five text fields from the task view model, along with the current task's id and tour
 * number, and replaces each null with an empty string. It then builds a VehicleMetadataEntity and
 * hands it to the view model's repoManager. After saving, it launches VehicleMetadataInitCoroutine
 * on the fragment's scope, passing this action.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.VehicleMetadataEntity;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderVehicleMetadataFragment;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;

import app.task.data.TaskDataStore;
import app.ui.home.CoroutineUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VehicleMetadataSaveAction extends Lambda implements Function0 {
    public final LoaderVehicleMetadataFragment fragment;

    @Override
    public Object invoke() {
        LoaderTaskViewModel viewModel = fragment.getViewModel();
        TaskDataStore repoManager =
                viewModel.repoManager;
        // Each text field may be unset, and null becomes "" so the entity never receives null.
        String errorText = (String) viewModel.errorText.get();
        if (errorText == null) {
            errorText = "";
        }

        String subtitleText = (String) viewModel.subtitleText.get();
        if (subtitleText == null) {
            subtitleText = "";
        }

        String titleText = (String) viewModel.titleText.get();
        if (titleText == null) {
            titleText = "";
        }

        String buttonText = (String) viewModel.buttonText.get();
        if (buttonText == null) {
            buttonText = "";
        }

        // hintText is read last of the five but goes to the entity before buttonText and
        // titleText. Keep the constructor argument order intact when changing these reads.
        String hintText = (String) viewModel.hintText.get();
        if (hintText == null) {
            hintText = "";
        }

        TaskEntity currentTask = viewModel.getCurrentTask();
        // With no current task, the id and the tour number are both saved as empty strings.
        String taskId = currentTask != null ? currentTask.getTaskId() : null;
        if (taskId == null) {
            taskId = "";
        }

        currentTask = viewModel.getCurrentTask();
        String tourNumber = currentTask != null ? currentTask.getTourNumber() : null;
        if (tourNumber == null) {
            tourNumber = "";
        }

        // the id is left at its default so the database assigns one
        repoManager.saveVehicleMetadata(
                new VehicleMetadataEntity(0L,
                        errorText, subtitleText, hintText, buttonText, titleText,
                        tourNumber, taskId));
        // The coroutine is launched after saveVehicleMetadata returns, with null for the two
        // optional launch arguments.
        CoroutineUtilsKt.launch(fragment.scope, null, null,
                new VehicleMetadataInitCoroutine(this), 3, null);
        return Unit.INSTANCE;
    }

    public VehicleMetadataSaveAction(
            LoaderVehicleMetadataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
