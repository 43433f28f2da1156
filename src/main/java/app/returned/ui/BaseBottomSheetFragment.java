/*
 * Gives a bottom sheet dialog its Hilt wiring. On attach it wraps the host context through a
 * FragmentComponentManager and, once, passes itself to the generated component's onCounterChanged.
 * The cast means only a QuantityDifferentialBottomSheet can get through that step. The manager is
 * built lazily under a lock and serves that call. getContext returns the wrapped context,
 * inflation uses a wrapped inflater, and a Hilt helper's ViewModel factory is preferred when it
 * returns one.
 */
package app.returned.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.home.CoroutineUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injectIfNeeded, so getContext returns null before attach. Its non-null
     * value is the flag that stops injection from running again.
     */
    public ContextWrapper componentContext;

    /**
     * Marked volatile so the unlocked read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();


    // Wraps the context once and injects this bottom sheet
    public final void injectIfNeeded() {
        // Both onAttach overloads call this method, and the null check limits the component call
        // to the first of them.
        if (componentContext == null) {
            // super.getContext gives the raw host context; this class's own getContext would
            // return the still-null field.
            Context context = super.getContext();
            // Assigned before the component call, so getContext already returns the wrapper during
            // injection, and a re-entrant call skips this block.
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((CounterChangeCallback) generatedComponent()).onCounterChanged((QuantityDifferentialBottomSheet) this);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition is false only when a wrapper already exists and belongs to a different
        // activity than the one now attaching; a first attach always passes.
        CoroutineUtilsKt.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this sheet get a Hilt-wrapped context rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CoroutineUtilsKt.createHiltViewModelFactory(this);
        // Falls back to the platform default factory when the helper returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
