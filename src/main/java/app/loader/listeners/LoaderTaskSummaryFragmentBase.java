/*
 * Connects the task summary screen to dependency injection. The first onAttach wraps the base
 * context and gives the fragment to the component's bindSummary, and from then on getContext and
 * the inflater rely on that wrapped context. View models use the factory from getViewModelFactory
 * when present.
 */
package app.loader.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSummaryFragment;

/**
 * Binding runs once, on the first onAttach. Only LoaderTaskSummaryFragment may extend this class,
 * as injectIfNeeded casts to it.
 */
public abstract class LoaderTaskSummaryFragmentBase extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Remains null until injectIfNeeded; once filled it marks binding as done and is returned by
     * getContext.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Only the first creation takes the lock; the second null check inside it stops concurrent
        // callers from making two managers.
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
        // Throws ClassCastException on first attach if the component does not implement
        // TaskSummaryCallback.
        if (this.componentContext == null) {
            // Reads super.getContext() because getContext() here returns this still-null field.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((TaskSummaryCallback) generatedComponent()).bindSummary((LoaderTaskSummaryFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.componentContext;
        // Passes if there is no bound context yet or the bound one resolves to this same activity.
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
        // Inflated views thereby resolve the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Returns null before the first onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Falls back to the inherited factory when none is returned.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
