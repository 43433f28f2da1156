package app.di;

import app.ui.home.ActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's activity component: it injects HomeActivity, offers the activity's default view model
 * factory and builds the fragment components.
 */
public abstract class FragmentComponentBase implements ActivityComponent, ActivityInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewModelFactoryEntryPoint, GeneratedComponent {
}
