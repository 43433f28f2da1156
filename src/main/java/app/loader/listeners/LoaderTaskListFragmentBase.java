/*
 * Hooks the task list screen into dependency injection. The first onAttach builds a wrapped
 * context from the base one and passes the fragment to the component's bindTaskList, and from then
 * on getContext and the inflater use that wrapper. View models take the factory from
 * getViewModelFactory when it yields one.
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

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

/**
 * Injected once, on whichever onAttach arrives first. Only LoaderTaskListFragment may extend this
 * class, since injectIfNeeded casts to it.
 */
public abstract class LoaderTaskListFragmentBase extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until injectIfNeeded sets it; being non-null signals that binding is done and supplies
     * getContext.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: after the volatile field is set, callers bypass the lock, and
        // the inner check prevents a second manager being built.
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
        // Binding casts the component to TaskListCallback, which throws ClassCastException on
        // first attach if it is not implemented.
        if (this.componentContext == null) {
            // Calls super.getContext() because this getContext() returns the field, still null at this point.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((TaskListCallback) generatedComponent()).bindTaskList((LoaderTaskListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.componentContext;
        // Holds if nothing is bound or if the bound context maps back to this exact activity.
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
        // Views inflated by this fragment thereby get the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Null before any onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Falls back to the inherited factory when none is returned.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
