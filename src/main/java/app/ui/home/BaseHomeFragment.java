/*
 * Base for fragments hosted in HomeActivity. It drives that activity's shared toolbar, header
 * group, bottom button and progress bar, and owns one coroutine scope per view. onViewCreated
 * resets the shared controls and replaces a finished scope, and onResume hands the toolbar and
 * header to the subclass. onDestroyView cancels the scope, then the superclass tears down the view
 * and onCleanup runs last.
 */
package app.ui.home;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tech.bazaar.warehouse_operations.base.view.HomeActivity;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHomeFragment extends Fragment {
    public NavController navController;
    /**
     * Created with the fragment; after onDestroyView cancels its job, a new one is made in the
     * next onViewCreated.
     */
    public CoroutineScope scope = CoroutineUtilsKt.mainScope();

    public final void hideProgress() {
        ProgressBar bar = getHomeActivity().progressBar;
        // The activity's progressBar is a late-init field; if it is unset, this throws
        // UninitializedPropertyAccessException and the throw null below is never reached.
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        CoroutineUtilsKt.hideView(bar);
    }

    public final void showProgress() {
        ProgressBar bar = getHomeActivity().progressBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        CoroutineUtilsKt.showView(bar);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // A status bar color of 0 keeps the activity's own color.
        if (getStatusBarColor() != 0 && Build.VERSION.SDK_INT >= 21) {
            // The fragment may have no activity or window here; setStatusBarColor exists only from
            // API 21, hence the version check above.
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(getStatusBarColor());
                }
            }
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroyView() {
        CoroutineScope scope = this.scope;
        // Cancelling needs the scope's Job; a scope without one throws IllegalStateException
        // instead of being silently left running.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            String message = "Scope cannot be cancelled because it does not have a job: " + scope;
            throw new IllegalStateException(message.toString());
        }
        // Coroutines are cancelled before super.onDestroyView tears the view down, and onCleanup
        // runs only after that.
        job.cancel((CancellationException) null);
        super.onDestroyView();
        onCleanup();
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = requireActivity();
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            // Hides the keyboard of whichever view holds focus, if any, so it doesn't stay open
            // past this fragment.
            CoroutineUtilsKt.hideKeyboard(currentFocus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar(getHomeActivity().getToolbar());
        setupHeader(getHomeActivity().getActionGroup(), getHomeActivity().getBottomButton());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The scope was cancelled with the previous view, so start a new one.
        Job job = scope.getCoroutineContext().get(Job.Key);
        // A context with no Job at all keeps the current scope.
        if (job != null ? !job.isActive() : false) {
            scope = CoroutineUtilsKt.mainScope();
        }
        // Shared controls are reset for every new view. The toolbar is reset, the action group is
        // hidden, and the bottom button gets a no-op listener and is made enabled and fully
        // opaque. The subclass then customizes them in onResume.
        getHomeActivity().getToolbar().reset();
        CoroutineUtilsKt.hideView(getHomeActivity().getActionGroup());
        getHomeActivity().getBottomButton().setOnClickListener(DisabledClickListener.INSTANCE);
        getHomeActivity().getBottomButton().setEnabled(true);
        getHomeActivity().getBottomButton().setAlpha(1.0F);
        NavController controller = Navigation.findNavController(view);
        // Set only here; getNavController called before onViewCreated throws.
        navController = controller;
    }

    public final HomeActivity getHomeActivity() {
        return (HomeActivity) requireActivity();
    }

    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return navController;
    }

    public final int getWhiteColor() {
        return ContextCompat.getColor(requireContext(), com.tech.bazaar.warehouse_operations.R.color.white);
    }

    public abstract void setupToolbar(BazaarToolbar toolbar);

    public abstract void setupHeader(Group group, TextView button);

    /**
     * A non-zero value is applied to the window in onActivityCreated on API 21 and above.
     */
    public abstract int getStatusBarColor();

    /**
     * Hook for subclass cleanup, called after the view is destroyed and the scope is cancelled;
     * empty by default.
     */
    public void onCleanup() {}
}
