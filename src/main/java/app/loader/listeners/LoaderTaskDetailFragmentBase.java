/*
 * Sets up dependency injection for the task detail screen. When first attached, the fragment wraps
 * its base context and hands itself to the component's bindTaskDetail, and from then on getContext
 * and inflated views use that wrapped context. View models prefer the factory from
 * getViewModelFactory and otherwise use the inherited one.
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

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;

/**
 * Binding happens once, on the first onAttach. Only LoaderTaskDetailFragment may extend this
 * class, as the cast in injectIfNeeded requires.
 */
public abstract class LoaderTaskDetailFragmentBase extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before injectIfNeeded; once assigned it flags binding as complete and backs getContext.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lock is taken only while the manager is missing; the repeated null check inside keeps
        // two threads from creating two managers.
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
        // The component must implement TaskDetailCallback, or the cast throws ClassCastException
        // during the first attach.
        if (this.componentContext == null) {
            // super.getContext() is needed here because getContext() returns this field, which is still null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((TaskDetailCallback) generatedComponent()).bindTaskDetail((LoaderTaskDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.componentContext;
        // True when nothing is bound yet, or when the bound context's activity is the same object
        // as the one given.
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
        // Ensures inflated views resolve the component context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Inherited factory applies only when getViewModelFactory returns null.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
