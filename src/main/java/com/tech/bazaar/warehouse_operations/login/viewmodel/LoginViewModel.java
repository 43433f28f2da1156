/*
 * Holds the login screen's state for data binding and a background task. Its MutableStateFlow of
 * ScreenState starts at Initial. A Channel carries LoginState events. Two ObservableFields hold
 * the phone number and password typed into the bound layout. Construction starts IntentHandlerTask
 * in the view model scope, which androidx cancels when the ViewModel is cleared. Of the
 * constructor arguments, only context and repoManager are kept in fields.
 */
package com.tech.bazaar.warehouse_operations.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics.events.ApiEventTracker;
import app.warehouse.repository.Constants;
import app.warehouse.repository.TagLogger;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.data.repository.AppRepository;
import app.ui.home.CoroutineUtilsKt;
import app.login.coroutines.IntentHandlerTask;
import app.login.state.LoginState;
import app.warehouse.state.ScreenState;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends AndroidViewModel {
    public final Application context;
    public final Channel<LoginState> eventFlow;
    public ObservableField<String> phoneNumber;
    public final AppRepository repoManager;
    public final MutableStateFlow<ScreenState> stateFlow;
    public ObservableField<String> password;

    public LoginViewModel(Application context, AppRepository repoManager, RemoteConfigHelper abConfig, Constants dispatcher, ApiEventTracker appEvents) {
        super(context);
        // Each check throws at once, naming the argument, if a caller passes null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repoManager, "repoManager");
        Intrinsics.checkNotNullParameter(abConfig, "abConfig");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(appEvents, "appEvents");
        this.context = context;
        this.repoManager = repoManager;
        String simpleName = LoginViewModel.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        Intrinsics.checkNotNullParameter(simpleName, "tag");
        new TagLogger(simpleName);
        this.eventFlow = CoroutineUtilsKt.createChannel(Integer.MAX_VALUE, null, null, 6);
        // Observers start from Initial until the task or other code sets a new ScreenState.
        this.stateFlow = StateFlowKt.MutableStateFlow(ScreenState.Initial.INSTANCE);
        // The task is given this view model and is launched before phoneNumber and password are
        // assigned on the next two lines.
        CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(this), null, null, new IntentHandlerTask(this, null), 3, null);
        this.phoneNumber = new ObservableField<>();
        this.password = new ObservableField<>();
    }
}
