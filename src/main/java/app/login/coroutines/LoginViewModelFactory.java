/*
 * Adapts the login screen's view model to Hilt's assisted-factory interface. The five providers
 * are given once at construction and kept. Each create call pulls one instance from every provider
 * and passes them, in field order, to LoginViewModel.
 */
package app.login.coroutines;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.events.ApiEventTracker;
import app.data.repository.AppRepository;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.warehouse.repository.Constants;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;

import javax.inject.Provider;

/** Builds a {@link LoginViewModel} from the injected providers. */
public final class LoginViewModelFactory implements ViewModelAssistedFactory {
    /**
     * The field names do not match the types they provide: dispatcher yields Constants and
     * abConfig yields RemoteConfigHelper. create passes the values by position, so this order must
     * stay aligned with the LoginViewModel constructor.
     */
    public final Provider<Application> application;
    public final Provider<AppRepository> repoManager;
    public final Provider<RemoteConfigHelper> abConfig;
    public final Provider<Constants> dispatcher;
    public final Provider<ApiEventTracker> appEvents;

    public LoginViewModelFactory(Provider<Application> application, Provider<AppRepository> repoManager, Provider<RemoteConfigHelper> abConfig, Provider<Constants> dispatcher, Provider<ApiEventTracker> appEvents) {
        this.application = application;
        this.repoManager = repoManager;
        this.abConfig = abConfig;
        this.dispatcher = dispatcher;
        this.appEvents = appEvents;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Providers are resolved on each create call; the SavedStateHandle is not passed on.
        return new LoginViewModel(this.application.get(), this.repoManager.get(), this.abConfig.get(), this.dispatcher.get(), this.appEvents.get());
    }
}
