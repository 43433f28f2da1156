package app.di;

import com.tech.bazaar.warehouse_operations.AppApplication;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's singleton component as the runtime sees it: the application's injector and the entry
 * point through which each activity gets its retained component.
 */
public abstract class AppComponentBase implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    public abstract void injectAppApplication(AppApplication application);
}
