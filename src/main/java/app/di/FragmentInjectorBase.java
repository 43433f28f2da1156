/*
 * Hilt fragment component contract. Because it implements each fragment's injector interface,
 * every fragment's Hilt base finds its inject method on this one component, and it also exposes
 * the default view model factory entry point. Dagger supplies the implementation. Several
 * interface names exist in both app.loader.listeners and app.returned.ui, so those are written
 * fully qualified. The login fragments have their inject methods declared directly here.
 */
package app.di;

import app.completed.ui.CompletedAnimationInjector;
import app.loader.listeners.FragmentCallback;
import app.loader.listeners.LoaderTaskSearchInjector;
import app.loader.listeners.TaskListCallback;
import app.returned.ui.CounterChangeCallback;
import app.returned.ui.TaskListInjector;
import app.returned.ui.TaskSearchCallback;

import com.tech.bazaar.warehouse_operations.login.view.LoginFragment;
import com.tech.bazaar.warehouse_operations.login.view.LoginPasswordFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's fragment component: one injector per fragment, under the name its Hilt base calls, and
 * the fragment's default view model factory.
 */
public abstract class FragmentInjectorBase implements FragmentComponent, ViewModelFactoryEntryPoint, GeneratedComponent,
        LoaderTaskSearchInjector, app.loader.listeners.TaskDetailCallback, app.loader.listeners.BreakdownSearchCallback,
        TaskListCallback, app.loader.listeners.TaskSummaryCallback, app.loader.listeners.VehicleMetadataCallback,
        FragmentCallback, CompletedAnimationInjector, TaskSearchCallback, app.returned.ui.TaskDetailCallback,
        app.returned.ui.BreakdownSearchCallback, app.returned.ui.TaskSummaryCallback,
        app.returned.ui.VehicleMetadataCallback, CounterChangeCallback, TaskListInjector {

    /**
     * Abstract so that Dagger supplies the body, which fills the fragment's injected fields when
     * its Hilt base attaches it.
     */
    public abstract void injectLoginFragment(LoginFragment fragment);

    public abstract void injectLoginPasswordFragment(LoginPasswordFragment fragment);
}
