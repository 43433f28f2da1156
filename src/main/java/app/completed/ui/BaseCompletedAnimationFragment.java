/*
 * Hilt base for the completed-animation fragment: it wraps the host context, lazily builds a
 * fragment component manager and injects the fragment through CompletedAnimationInjector. Both
 * onAttach overloads reach injectIfNeeded, and the Activity overload first checks that a re-attach
 * targets the activity the current wrapper resolves to. getContext and the layout inflater expose
 * wrapped contexts. The view-model factory falls back to the default when the helper returns none.
 */
package app.completed.ui;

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

import com.tech.bazaar.warehouse_operations.common.view.CompletedAnimationFragment;


public abstract class BaseCompletedAnimationFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injectIfNeeded call. Once set, it marks injection as done and is what
     * getContext returns.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unlocked first read in generatedComponent() sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // On the first attach the wrapper is null, so the flag stays true. Later it is false only
        // when the wrapper's activity differs from the new one.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        CoroutineUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    // Double-checked lazy creation of the component manager
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Runs once. Both onAttach calls run it, and the null check keeps injection from happening twice.
     * The wrapper is assigned before inject, so a call made during inject returns early.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext() is needed because this class's getContext returns contextWrapper,
            // which is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((CompletedAnimationInjector) generatedComponent()).inject((CompletedAnimationFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CoroutineUtilsKt.getViewModelFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
