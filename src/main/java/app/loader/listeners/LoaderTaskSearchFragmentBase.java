/*
 * Provides dependency-injection wiring for the task search screen. On first attach the fragment
 * wraps its base context and is handed to the component's injectLoaderTaskSearchFragment, and from
 * then on getContext and the inflater expose the wrapped context. View models use the factory from
 * getViewModelFactory if one is returned, else the inherited one.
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

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

/**
 * Injection runs once, on whichever onAttach comes first. Only LoaderTaskSearchFragment may
 * extend this class, because the cast in injectIfNeeded demands it.
 */
public abstract class LoaderTaskSearchFragmentBase extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until injectIfNeeded; its being set means injection is done, and it is the value
     * getContext returns.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips synchronization once a manager exists,
        // and the inner check keeps creation to a single manager.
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
        // The component must implement LoaderTaskSearchInjector; otherwise the cast throws
        // ClassCastException on the first attach.
        if (this.componentContext == null) {
            // super.getContext() is used because this class's getContext() returns this field, still null here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((LoaderTaskSearchInjector) generatedComponent()).injectLoaderTaskSearchFragment((LoaderTaskSearchFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.componentContext;
        // Satisfied when nothing is bound yet or the bound context resolves to the same activity
        // instance.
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
        // Rewrapped so that inflated views see the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Null until the fragment has been attached.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // The inherited factory is used only when getViewModelFactory returns null.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
