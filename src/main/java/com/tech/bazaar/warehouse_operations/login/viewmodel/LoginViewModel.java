package com.tech.bazaar.warehouse_operations.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import o.a.d2.f;
import o.a.e2.e;
import o.a.e2.g;

import q.k.i;

import app.analytics.events.ApiEventTracker;
import app.warehouse.repository.Constants;
import app.warehouse.repository.TagLogger;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.data.repository.AppRepository;
import app.ui.home.CoroutineUtilsKt;
import app.login.coroutines.IntentHandlerTask;
import app.login.state.LoginState;
import app.warehouse.state.ScreenState;

import w.r.c.j;

/**
 * View model for the login screen. It holds the repository and exposes an event flow and a
 * screen-state flow.
 */
public final class LoginViewModel extends AndroidViewModel {
    public final Application application;
    public final f<LoginState> eventFlow;
    public i<String> errorMessage;
    public final AppRepository repoManager;
    public final e<ScreenState> stateFlow;
    public i<String> successMessage;

    public LoginViewModel(Application context, AppRepository repoManager, RemoteConfigHelper abConfig, Constants dispatcher, ApiEventTracker appEvents) {
        j.e(context, "context");
        j.e(repoManager, "repoManager");
        j.e(abConfig, "abConfig");
        j.e(dispatcher, "dispatcher");
        j.e(appEvents, "appEvents");
        super(context);
        this.application = context;
        this.repoManager = repoManager;
        String simpleName = LoginViewModel.class.getSimpleName();
        j.d(simpleName, "javaClass.simpleName");
        j.e(simpleName, "tag");
        new TagLogger(simpleName);
        // Both flows are assigned before the task below is launched, because the task receives
        // this instance and may use them immediately.
        this.eventFlow = CoroutineUtilsKt.createChannel(Integer.MAX_VALUE, null, null, 6);
        // Screen state starts at Initial until the launched task publishes another value.
        this.stateFlow = g.a(ScreenState.Initial.INSTANCE);
        CoroutineUtilsKt.launch(q.h.b.e.I(this), null, null, new IntentHandlerTask(this, null), 3, null);
        this.errorMessage = new i<>();
        this.successMessage = new i<>();
    }
}
