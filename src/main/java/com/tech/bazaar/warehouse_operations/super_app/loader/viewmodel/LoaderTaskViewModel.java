/*
 * Holds the UI state for a loader's task details: five data-binding text fields, a
 * MutableStateFlow of LoaderTaskDetailsState that starts idle, and a channel of TaskLoaderAction.
 * The constructor launches IntentHandlerCoroutine in viewModelScope, so that coroutine lives until
 * the ViewModel is cleared. Task data is read from AppRepository on demand: loadTaskItems turns a
 * task's item names into bottom-sheet rows, and getCurrentTask returns the active task.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.warehouse.repository.Constants;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import app.data.repository.AppRepository;
import app.ui.home.CoroutineUtilsKt;
import app.loader.task.IntentHandlerCoroutine;
import loader.task.action.TaskLoaderAction;
import app.loader.state.LoaderTaskDetailsState;
import app.model.ui.BottomSheetListVhModel;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoaderTaskViewModel extends AndroidViewModel
{
    public final Channel<TaskLoaderAction> itemChannel;

    public final AppRepository repoManager;

    public final MutableStateFlow<LoaderTaskDetailsState> stateFlow;

    /**
     * Each text field starts out holding null and is not written anywhere in this class.
     */
    public ObservableField<String> subtitleText;

    public ObservableField<String> titleText;

    public ObservableField<String> buttonText;

    public ObservableField<String> errorText;

    public ObservableField<String> hintText;

    public LoaderTaskViewModel(Application application, AppRepository repoManager, RemoteConfigHelper abConfig, Constants dispatcher)
    {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repoManager, "repoManager");
        Intrinsics.checkNotNullParameter(abConfig, "abConfig");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repoManager = repoManager;
        this.titleText = new ObservableField<>();
        this.subtitleText = new ObservableField<>();
        this.errorText = new ObservableField<>();
        this.hintText = new ObservableField<>();
        this.buttonText = new ObservableField<>();
        // Integer.MAX_VALUE is the value kotlinx.coroutines uses for an unlimited channel
        // capacity.
        this.itemChannel = CoroutineUtilsKt.createChannel(2147483647, null, null, 6);
        this.stateFlow = StateFlowKt.MutableStateFlow(LoaderTaskDetailsState.LoaderTaskDetailsIdle.INSTANCE);
        // Launched last, after every field is assigned, because the coroutine is handed this
        // ViewModel and would otherwise see unset fields.
        CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(this), null, null, new IntentHandlerCoroutine(this), 3, null);
    }


    /**
     * Wraps each name in a BottomSheetListVhModel with false as its second argument. For example,
     * names ["A","B"] give two rows, and a task with no items gives an empty ArrayList.
     */
    public final Serializable loadTaskItems(long taskId)
    {
        Iterable itemNames = this.repoManager.getItemNames(taskId);
        ArrayList collection = new ArrayList();
        for (String name : (Iterable<String>) itemNames)
        {
            collection.add(new BottomSheetListVhModel(name, false));
        }
        return collection;
    }

    /**
     * The result can be null, so callers should check it the way
     * LoaderBreakdownViewModel.loadBreakdowns does.
     */
    public final TaskEntity getCurrentTask()
    {
        return this.repoManager.getActiveTask();
    }

    /**
     * MutableStateFlow skips emission when the new state equals the current one, so setting the
     * same state twice notifies collectors only once.
     */
    public final void updateState(LoaderTaskDetailsState state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        this.stateFlow.setValue(state);
    }
}
