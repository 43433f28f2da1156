/*
 * Gives the login phone screen its Hilt wiring. On the first onAttach, the host context is wrapped
 * with FragmentComponentManager and the fragment is injected as a LoginFragment through the
 * fragment component. generatedComponent creates that component's manager lazily, once. After
 * that, getContext returns the wrapper, and onGetLayoutInflater wraps each inflater in the same
 * way. Attaching a subclass that is not a LoginFragment fails at the cast in injectIfNeeded.
 */
package com.tech.bazaar.warehouse_operations.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentInjectorBase;
import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's generated base of the login (phone) screen: it wraps the fragment's context once, on the first
 * attach, and injects the fragment through its fragment component.
 */
public abstract class HiltLoginFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach; once it is non-null, the fragment counts as injected.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile, so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Assigned before injecting, so getContext already returns the wrapper while injection
            // runs, and every later attach skips this block.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjectorBase) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across an activity recreation would arrive here with a wrapper built
        // around the old activity; the check passes only for a first attach or for the same
        // activity.
        CoroutineUtilsKt.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component
        // rather than the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so that two threads passing the first check still
                // build only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before the first attach, because nothing else sets componentContext.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CoroutineUtilsKt.getViewModelFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
