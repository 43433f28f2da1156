/*
 * Gives a home-screen fragment its Hilt wiring. On attach it wraps the host context through a
 * FragmentComponentManager and, once, passes itself to the generated component's
 * onTaskDetailBound. The cast restricts that step to a ReturnTaskDetailFragment. The manager is
 * built lazily under a lock. getContext returns the wrapped context, inflation uses a wrapped
 * inflater, and a Hilt helper's ViewModel factory is preferred when it returns one.
 */
package app.returned.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseTaskDetailFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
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


    // Wraps the context once and injects this fragment
    public final void injectIfNeeded() {
        // Both onAttach overloads call this method; only the first call gets past the null check.
        if (componentContext == null) {
            // super.getContext is the raw host context; this class's getContext would return the
            // still-null field.
            Context context = super.getContext();
            // Set before the component call, so getContext already returns the wrapper during the
            // callback, and a re-entrant call skips this block.
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((TaskDetailCallback) generatedComponent()).onTaskDetailBound((ReturnTaskDetailFragment) this);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;

        // False only when a wrapper already exists and its activity differs from the one attaching
        // now; the first attach always passes.
        CoroutineUtilsKt.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is skipped once the manager exists, and the inner check
        // keeps two racing threads from each building one.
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
        // Falls back to the platform default when the helper returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
