/*
 * Creates a LoaderTaskViewModel for Hilt's assisted view-model factory. It calls get on all four
 * providers at each create call, so the scoping of the bound types decides whether instances are
 * shared between view models.
 */
package app.loader.task;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.warehouse.repository.Constants;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.data.repository.AppRepository;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;

import javax.inject.Provider;

/** Builds a {@link LoaderTaskViewModel} from the injected providers. */
public final class LoaderTaskViewModelFactory implements ViewModelAssistedFactory {
    /**
     * The providers are read only inside create, never in the constructor, so the bindings resolve
     * lazily.
     */
    public final Provider<Application> application;
    public final Provider<AppRepository> breakdownRepository;
    public final Provider<Constants> repository;
    public final Provider<RemoteConfigHelper> taskRepository;

    /**
     * The argument order is Application, AppRepository, RemoteConfigHelper, Constants, and the
     * view model constructor receives them in that same order.
     */
    public LoaderTaskViewModelFactory(Provider<Application> application, Provider<AppRepository> breakdownRepository, Provider<RemoteConfigHelper> taskRepository, Provider<Constants> repository) {
        this.application = application;
        this.breakdownRepository = breakdownRepository;
        this.taskRepository = taskRepository;
        this.repository = repository;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new LoaderTaskViewModel(this.application.get(), this.breakdownRepository.get(), this.taskRepository.get(), this.repository.get());
    }
}
