/*
 * Wires a bottom sheet into dependency injection. On the first onAttach, injectIfNeeded wraps the
 * base context and hands the sheet to the component's bind method, and from then on getContext and
 * the layout inflater use that wrapped context. View models come from getViewModelFactory when it
 * returns a factory.
 */
package app.loader.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.home.CoroutineUtilsKt;

/**
 * Bottom sheet base. Injection runs once, on whichever onAttach comes first. Only
 * QuantityDifferentialBottomSheet may extend it, as the cast in injectIfNeeded shows.
 */
public abstract class LoaderBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until injectIfNeeded runs; once set it marks binding as done and is what getContext
     * returns.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later reads skip the lock, and the
        // inner check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The cast requires the component to implement FragmentCallback; if it does not, a
        // ClassCastException is thrown on the first attach.
        if (this.componentContext == null) {
            // super.getContext() is needed because this getContext() returns the field, still null here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentCallback) generatedComponent()).bindSheet((QuantityDifferentialBottomSheet) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.componentContext;
        // Passes when nothing is bound yet, or when the bound context resolves to this same
        // activity.
        CoroutineUtilsKt.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated by this sheet then see the component context, not the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Uses the inherited factory only when none is returned.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
