package com.tech.bazaar.warehouse_operations;

import android.app.Application;

import app.di.AppComponentBase;
import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's generated base of AppApplication: it creates the application component on first use and
 * injects the application before its onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return ApplicationComponent.builder().contextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first, so the fields are set when the subclass's onCreate goes on.
        ((AppComponentBase) generatedComponent()).injectAppApplication((AppApplication) this);
        super.onCreate();
    }
}
