/*
 * Stand-in for androidx.hilt.lifecycle.HiltViewModelFactory (androidx.hilt:hilt-lifecycle-viewmodel,
 * an old artifact no longer served): a view model factory that builds the view models named in its
 * map (class name -> assisted factory) with a SavedStateHandle of the owner, and hands every other
 * class to the delegate factory.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    private final ViewModelProvider.Factory delegateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;
    private final AbstractSavedStateViewModelFactory savedStateFactory;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            ViewModelProvider.Factory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return (T) HiltViewModelFactory.this.viewModelFactories.get(modelClass.getName()).get().create(handle);
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (viewModelFactories.containsKey(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        }
        return delegateFactory.create(modelClass);
    }
}
