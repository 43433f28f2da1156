package com.tech.bazaar.warehouse_operations.base.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;

import com.tech.bazaar.warehouse_operations.R;
import app.analytics.events.AnalyticsInitializer;
import app.analytics.events.ApiEventTracker;
import app.analytics.events.MixPanelProfileSetup;
import app.analytics.events.UiEvent;
import app.data.repository.AppRepositoryImpl;
import app.dialog.AppDialogFragment;
import app.dialog.DialogFactory;
import app.dialog.ToastManager;
import app.login.model.WarehouseTaskType;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import java.util.HashMap;
import java.util.Objects;

import q.m.b.q_2;
import q.q.h0;
import q.t.g;
import q.t.l;

import w.e;
import w.r.b.a;
import w.r.c.j;
import w.r.c.s_2;

import z.b.b.m;

public final class HomeActivity extends BaseHomeActivity {

    public AppDialogFragment forcedLogoutDialog;
    public ToastManager snackbar;
    public BazaarToolbar bazaarToolbar;
    public ConstraintLayout activityRoot;
    public Group bottomGroup;
    public ProgressBar progressBar;
    public TextView bottomButton;

    public z.b.b.c eventBus;

    public DialogFactory dialogFactory;

    public AnalyticsInitializer analyticsInitializer;

    public ApiEventTracker appEvents;

    public AppRepositoryImpl repoManager;

    public final e loginViewModelLazy;

    public final e navControllerLazy;

    /**
     * Inflates the layout, then picks the start destination. If eventBus is null it throws before
     * any view lookup or navigation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        z.b.b.c bus = this.eventBus;
        if (bus != null) {
            bus.i((Object) this);
            Window window = this.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // setStatusBarColor exists from API 21, so the lower bound keeps the call off older
            // devices. -16777216 is the ARGB value 0xFF000000, opaque black.
            if (Build.VERSION.SDK_INT < 23 && Build.VERSION.SDK_INT >= 21) {
                Window statusWindow = this.getWindow();
                j.d(statusWindow, "window");
                statusWindow.setStatusBarColor(-16777216);
            }

            DialogFactory factory = this.dialogFactory;
            if (factory == null) {
                j.j("bazaarGeneralDialogFactory");
                throw null;
            }
            // The logout dialog is built once here, not cancelable, and reused by trackUIEvents.
            // Building it needs dialogFactory's context, so dialogFactory must be set before
            // onCreate runs.
            HomeActivityCallback callback = new HomeActivityCallback(this);
            AppDialogFragment.Builder builder = new AppDialogFragment.Builder(null, null, null, null, null,
                    null, null, null, false, null, null, 2047);
            builder.title = factory.context.getString(R.string.logout_title);
            builder.message = factory.context.getString(R.string.logout_message);
            builder.buttonText = factory.context.getString(R.string.logout_button);
            builder.background = q.h.c.a.c(factory.context, R.drawable.black_round_corner);
            builder.onButtonClick = callback;
            builder.cancelable = false;
            forcedLogoutDialog = new AppDialogFragment(builder);
            // These lookups must follow setContentView, since the views come from
            // R.layout.activity_home.
            View view = this
                    .findViewById(R.id.bazaarToolbar);
            j.d(view, "findViewById(R.id.bazaarToolbar)");
            bazaarToolbar = (BazaarToolbar) view;
            view = this.findViewById(R.id.groupBottomButton);
            j.d(view, "findViewById(R.id.groupBottomButton)");
            bottomGroup = (Group) view;
            view = this.findViewById(R.id.bottomButton);
            j.d(view, "findViewById(R.id.bottomButton)");
            bottomButton = (TextView) view;
            view = this.findViewById(R.id.activityRoot);
            j.d(view, "findViewById(R.id.activityRoot)");
            activityRoot = (ConstraintLayout) view;
            view = this.findViewById(R.id.progressBar);
            j.d(view, "findViewById(R.id.progressBar)");
            progressBar = (ProgressBar) view;
            // A logged-in user still on loginFragment is routed by task type, and a logged-in user
            // elsewhere is left in place. Without a login the app goes to loginFragment.
            boolean isLogin = ((LoginViewModel) loginViewModelLazy.getValue()).repoManager.isLoggedIn();
            if (isLogin) {
                CoroutineUtilsKt.launch(analyticsInitializer.scope, null, null,
                        new MixPanelProfileSetup(analyticsInitializer, null), 3, null);
                g destination = getNavController().c();
                Integer destinationId = destination == null ? null : destination.q_3;

                if (destinationId != null && destinationId == R.id.loginFragment) {
                    // Ordinals follow the declaration order of WarehouseTaskType, so reordering
                    // its constants changes which flow opens.
                    NavController controller;
                    int action;
                    // Ordinal 0 opens the loader flow, ordinal 3 the return flow.
                    switch (getRepoState().ordinal()) {
                        case 0:
                            controller = getNavController();
                            action = R.id.action_loginFragment_to_loader_nav_graph;
                            controller.e(action, (Bundle) null, (l) null);
                            break;

                        case 3:
                            controller = getNavController();
                            action = R.id.action_loginFragment_to_return_nav_graph;
                            controller.e(action, (Bundle) null, (l) null);
                            break;

                        // Any other ordinal leaves the user on the login screen and only shows a
                        // message.
                        default:
                            showSnackbar("Abhi is Job ki support mojood nahi hai");
                    }
                }
            } else {
                getNavController().e(R.id.loginFragment, (Bundle) null, (l) null);
            }

            ApiEventTracker tracker = this.appEvents;
            if (tracker == null) {
                j.j("appEvents");
                throw null;
            }

            // Sent on every onCreate, recreations included, with whether a user was logged in.
            HashMap eventMap = new HashMap();
            eventMap.put("IsLoggedIn", isLogin);
            s.b.a.a.a.J("app_open", eventMap,
                    tracker.eventBus);
        } else {
            j.j("eventBus");
            throw null;
        }
    }

    /**
     * Handles only "forced_logout_popup" and ignores other event names. The dialog is shown only
     * when dialog.F() returns false. Throws if dialogFactory or forcedLogoutDialog is unset.
     */
    @m
    public final void trackUIEvents(UiEvent event) {
        j.e(event, "event");
        if (j.a(event.eventName, "forced_logout_popup")) {

            DialogFactory
                    factory = this.dialogFactory;
            if (factory != null) {
                AppDialogFragment
                        dialog = this.forcedLogoutDialog;
                if (dialog != null) {
                    q_2
                            fragmentManager = this.m();
                    j.d(fragmentManager, "supportFragmentManager");
                    Objects.requireNonNull(factory);
                    if (!dialog.F()) {
                        dialog.F0(fragmentManager, AppDialogFragment.class.getName());
                    }
                } else {
                    j.j("forcedLogoutDialog");
                    throw null;
                }
            } else {
                j.j("bazaarGeneralDialogFactory");
                throw null;
            }
        }
    }

    /**
     * Clears the stored user first, then returns to loginFragment.
     */
    public final void logout() {
        repoManager.bazaarUserRepository.clearUser();
        getNavController().e(R.id.loginFragment, (Bundle) null,
                new l(false, R.id.nav_graph, true, -1, -1, -1, -1));
    }

    /**
     * Keeps only the latest toast manager so onPause can cancel it. An earlier one is no longer
     * referenced here.
     */
    public final void showSnackbar(String message) {
        j.e(message, "message");
        this.snackbar =
                CoroutineUtilsKt.showToast(activityRoot, this, message, 0, null, null, 28);
    }

    @Override
    public void onPause() {
        // snackbar stays null until showSnackbar first runs.
        if (snackbar != null) {
            snackbar.cancelToast();
        }
        super.onPause();
    }

    @Override
    public boolean v() {
        return ((NavController) q.h.b.e.v(this, R.id.nav_host_fragment)).g();
    }

    /**
     * Throws when called before onCreate has looked the view up.
     */
    public final BazaarToolbar getBazaarToolbar() {
        BazaarToolbar
                toolbar = this.bazaarToolbar;
        if (toolbar != null) {
            return toolbar;
        } else {
            j.j("bazaarToolbar");
            throw null;
        }
    }

    public final TextView getBottomButton() {
        TextView
                button = this.bottomButton;
        if (button != null) {
            return button;
        } else {
            j.j("bottomButton");
            throw null;
        }
    }

    public final Group getBottomGroup() {
        Group
                group = this.bottomGroup;
        if (group != null) {
            return group;
        } else {
            j.j("contBottom");
            throw null;
        }
    }

    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    /**
     * Maps the stored job type to a task type; "LOADER" counts as LOAD, anything unknown as UNKNOWN.
     */
    public final WarehouseTaskType getRepoState() {
        // A null stored value, or one valueOf rejects, yields UNKNOWN. valueOf matches names
        // exactly, so "loader" or "Load" fall through to UNKNOWN.
        if (repoManager == null) {
            j.j("repoManger");
            throw null;
        } else {
            String state = repoManager.getRefreshToken();
            if (state != null) {
                try {
                    return j.a(state, "LOADER") ? WarehouseTaskType.LOAD : WarehouseTaskType.valueOf(state);
                } catch (Exception exception) {
                }
            }
            return WarehouseTaskType.UNKNOWN;
        }
    }

    /**
     * Both lazies get providers instead of values, because during construction the activity is not
     * yet attached and has no view-model store or navigation host.
     */
    public HomeActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);

        e viewModelLazy = new h0(s_2.a(LoginViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.loginViewModelLazy = viewModelLazy;

        a navControllerProvider = new a() {
            @Override
            public Object invoke() {
                return q.h.b.e.v(HomeActivity.this, R.id.nav_host_fragment);
            }
        };

        this.navControllerLazy = CoroutineUtilsKt.lazy(navControllerProvider);
    }
}
