/*
 * Main activity that hosts the navigation graph and chooses the first screen. In onCreate it
 * registers on the EventBus and builds a non-cancelable forced-logout dialog whose positive action
 * is a HomeActivityCallback for this activity. It then looks up its views. A logged-in user is
 * routed by the stored task type, and anyone else is sent to the login fragment. Finally it posts
 * an "app_open" event. eventBus, dialogFactory, appEvents and repoManager must be set before
 * onCreate, or it throws. A UiEvent named "forced_logout_popup" shows the dialog. logout clears
 * the user and resets navigation to login.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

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
import app.ui.UiHelpers;
import app.ui.home.BaseHomeActivity;
import app.ui.home.CoroutineUtilsKt;
import app.ui.home.HomeActivityCallback;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class HomeActivity extends BaseHomeActivity {

    /**
     * Built once in onCreate and reused each time a forced-logout event arrives.
     */
    public AppDialogFragment forcedLogoutDialog;
    /**
     * Handle to the last toast shown, kept so onPause can cancel it.
     */
    public ToastManager snackbar;
    public BazaarToolbar bazaarToolbar;
    public ConstraintLayout activityRoot;
    public Group bottomGroup;
    public ProgressBar progressBar;
    public TextView bottomButton;

    /**
     * Registered in onCreate and unregistered in onDestroy; it must be non-null at both points.
     */
    public EventBus eventBus;

    public DialogFactory dialogFactory;

    public AnalyticsInitializer analyticsInitializer;

    public ApiEventTracker appEvents;

    public AppRepositoryImpl repoManager;

    /**
     * The LoginViewModel is created on first getValue, through the store and factory providers set
     * up in the constructor.
     */
    public final Lazy loginViewModelLazy;

    public final Lazy navControllerLazy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The bus is checked first; if it is null, the else branch at the end throws before any
        // view setup happens.
        EventBus bus = this.eventBus;
        if (bus != null) {
            bus.register((Object) this);
            Window window = this.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Only on API 21 and 22 is the status bar coloured opaque black here.
            if (Build.VERSION.SDK_INT < 23 && Build.VERSION.SDK_INT >= 21) {
                Window statusWindow = this.getWindow();
                Intrinsics.checkNotNullExpressionValue(statusWindow, "window");
                statusWindow.setStatusBarColor(-16777216);
            }

            DialogFactory factory = this.dialogFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
                throw null;
            }
            HomeActivityCallback callback = new HomeActivityCallback(this);
            AppDialogFragment.Builder builder = new AppDialogFragment.Builder(null, null, null, null, null,
                    null, null, null, false, null, null, 2047);
            builder.title = factory.context.getString(R.string.logout_title);
            builder.message = factory.context.getString(R.string.logout_message);
            builder.positiveButtonText = factory.context.getString(R.string.logout_button);
            builder.positiveButtonDrawable = ContextCompat.getDrawable(factory.context, R.drawable.black_round_corner);
            builder.positiveAction = callback;
            // The dialog cannot be dismissed by back or by an outside tap, so its positive button
            // is the only way out.
            builder.isCancelable = false;
            forcedLogoutDialog = new AppDialogFragment(builder);
            View view = this
                    .findViewById(R.id.bazaarToolbar);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bazaarToolbar)");
            bazaarToolbar = (BazaarToolbar) view;
            view = this.findViewById(R.id.groupBottomButton);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.groupBottomButton)");
            bottomGroup = (Group) view;
            view = this.findViewById(R.id.bottomButton);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bottomButton)");
            bottomButton = (TextView) view;
            view = this.findViewById(R.id.activityRoot);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.activityRoot)");
            activityRoot = (ConstraintLayout) view;
            view = this.findViewById(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.progressBar)");
            progressBar = (ProgressBar) view;
            // Reading this value builds the LoginViewModel the first time, so the constructor's
            // providers must already work here.
            boolean isLogin = ((LoginViewModel) loginViewModelLazy.getValue()).repoManager.isLoggedIn();
            if (isLogin) {
                // Profile setup for analytics runs only for a logged-in user.
                CoroutineUtilsKt.launch(analyticsInitializer.scope, null, null,
                        new MixPanelProfileSetup(analyticsInitializer, null), 3, null);
                NavDestination destination = getNavController().getCurrentDestination();
                Integer destinationId = destination == null ? null : destination.getId();

                // The user is redirected only when the current destination is the login fragment;
                // any other destination is left unchanged.
                if (destinationId != null && destinationId == R.id.loginFragment) {
                    NavController controller;
                    int action;
                    // Ordinal 0 opens the loader flow, ordinal 3 the return flow.
                    switch (getState().ordinal()) {
                        // The ordinals depend on the declaration order of WarehouseTaskType, so
                        // reordering that enum changes where users are routed.
                        case 0:
                            controller = getNavController();
                            action = R.id.action_loginFragment_to_loader_nav_graph;
                            controller.navigate(action, (Bundle) null, (NavOptions) null);
                            break;

                        case 3:
                            controller = getNavController();
                            action = R.id.action_loginFragment_to_return_nav_graph;
                            controller.navigate(action, (Bundle) null, (NavOptions) null);
                            break;

                        default:
                            // Any other task type, UNKNOWN included, leaves the user on the login
                            // fragment with this message.
                            showSnackbar("Abhi is Job ki support mojood nahi hai");
                    }
                }
            } else {
                getNavController().navigate(R.id.loginFragment, (Bundle) null, (NavOptions) null);
            }

            ApiEventTracker tracker = this.appEvents;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appEvents");
                throw null;
            }

            // The event reports whether the user was logged in when the app opened.
            HashMap eventMap = new HashMap();
            eventMap.put("IsLoggedIn", isLogin);
            UiHelpers.postEvent("app_open", eventMap,
                    tracker.eventBus);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
            throw null;
        }
    }

    @Subscribe
    public final void trackUIEvents(UiEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.eventName, "forced_logout_popup")) {

            DialogFactory
                    factory = this.dialogFactory;
            if (factory != null) {
                AppDialogFragment
                        dialog = this.forcedLogoutDialog;
                if (dialog != null) {
                    FragmentManager
                            fragmentManager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    Objects.requireNonNull(factory);
                    // The isAdded check keeps a second forced-logout event from showing the same
                    // fragment twice.
                    if (!dialog.isAdded()) {
                        dialog.show(fragmentManager, AppDialogFragment.class.getName());
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("forcedLogoutDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
                throw null;
            }
        }
    }

    /**
     * Clears the stored user, then opens login while popping nav_graph inclusively, so back cannot
     * return to the screens that were logged in.
     */
    public final void logout() {
        repoManager.bazaarUserRepository.clearUser();
        getNavController().navigate(R.id.loginFragment, (Bundle) null,
                new NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build());
    }

    public final void showSnackbar(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The returned handle replaces any earlier one, so onPause cancels only the latest toast.
        this.snackbar =
                CoroutineUtilsKt.showToast(activityRoot, this, message, 0, null, null, 28);
    }

    @Override
    public void onPause() {
        if (snackbar != null) {
            snackbar.cancelToast();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Balances the register call in onCreate so the destroyed activity no longer receives
        // events.
        eventBus.unregister((Object) this);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }

    /**
     * These getters throw if called before onCreate has looked up the views.
     */
    public final BazaarToolbar getToolbar() {
        BazaarToolbar
                toolbar = this.bazaarToolbar;
        if (toolbar != null) {
            return toolbar;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bazaarToolbar");
            throw null;
        }
    }

    public final TextView getBottomButton() {
        TextView
                button = this.bottomButton;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
            throw null;
        }
    }

    public final Group getActionGroup() {
        Group
                group = this.bottomGroup;
        if (group != null) {
            return group;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contBottom");
            throw null;
        }
    }

    /**
     * The controller is looked up on first use through the provider built in the constructor.
     */
    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    /**
     * Maps the stored job type to a task type; "LOADER" counts as LOAD, anything unknown as UNKNOWN.
     */
    public final WarehouseTaskType getState() {
        // The task type is read from the value that getRefreshToken returns. A null value, or a
        // name that valueOf rejects, gives UNKNOWN. For example, "LOADER" gives LOAD, while
        // "loader" fails the equality check and becomes UNKNOWN unless an enum constant has that
        // exact name.
        if (repoManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoManger");
            throw null;
        } else {
            String state = repoManager.getRefreshToken();
            if (state != null) {
                try {
                    return Intrinsics.areEqual(state, "LOADER") ? WarehouseTaskType.LOAD : WarehouseTaskType.valueOf(state);
                } catch (Exception exception) {
                }
            }
            return WarehouseTaskType.UNKNOWN;
        }
    }

    public HomeActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);

        // The view model is tied to this activity's ViewModelStore and built with its default
        // factory; nothing is created until getValue.
        Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.loginViewModelLazy = viewModelLazy;

        // The lookup needs the fragment manager to hold the nav host fragment, so it must run only
        // after setContentView.
        Function0 navControllerProvider = new Function0() {
            @Override
            public Object invoke() {
                // The host's own controller: during onCreate the container view has none set yet.
                return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
            }
        };

        this.navControllerLazy = CoroutineUtilsKt.lazy(navControllerProvider);
    }
}
