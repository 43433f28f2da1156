package app.di;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Entry point of the activity and fragment components for the default view model factory of a
 * Hilt activity or fragment: the set holds at most one factory.
 */
public interface ViewModelFactoryEntryPoint {
    Set<ViewModelProvider.Factory> viewModelFactory();
}
