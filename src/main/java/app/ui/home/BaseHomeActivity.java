/*
 * Lazily creates one Hilt activity component per activity and injects the HomeActivity from it in
 * onCreate. It also serves a view-model factory taken from that component's entry point, falling
 * back to the platform default when none is produced.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelFactoryEntryPoint;

import com.tech.bazaar.warehouse_operations.base.view.HomeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHomeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is
        // built even if threads race. The outer check skips locking once it exists.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory comes from the injected entry point, so it needs the component above; a null
        // result falls back to the superclass default.
        ViewModelProvider.Factory factoryProducedByInjectFactory =
                CoroutineUtilsKt.createViewModelFactory(CoroutineUtilsKt.getEntryPoint(this, ViewModelFactoryEntryPoint.class).viewModelFactory());
        return factoryProducedByInjectFactory != null
                ? factoryProducedByInjectFactory
                : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection runs before super.onCreate, so injected fields are set before the framework's own
     * creation work, which can restore fragments. The cast requires this activity to be a
     * HomeActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector)generatedComponent()).inject((HomeActivity)this);
        super.onCreate(savedInstanceState);
    }
}
