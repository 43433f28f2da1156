/*
 * Builds a ReturnBreakdownViewModel from four injected providers. It calls each provider's get()
 * on every create call, so each call yields a new ViewModel built from whatever instances the
 * providers return at that moment.
 */
package app.returned.viewmodel.factory;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.warehouse.repository.Constants;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import app.data.repository.AppRepository;

import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel;

import javax.inject.Provider;

public final class ReturnBreakdownViewModelFactory implements ViewModelAssistedFactory {

   public final Provider<Application> applicationProvider;
   public final Provider<Constants> configProvider;
   public final Provider<RemoteConfigHelper> dataSourceProvider;
   public final Provider<AppRepository> repositoryProvider;
   @Override 
   public ViewModel create(SavedStateHandle handle) {
      // The SavedStateHandle is not passed on. The arguments go in the order application,
      // repository, the RemoteConfigHelper from dataSourceProvider, then the Constants from
      // configProvider.
      ViewModel viewModel = new ReturnBreakdownViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get(), this.configProvider.get());
      return viewModel;
   }

   /**
    * Parameters arrive in a different order than the fields are declared: provider2 is the
    * repository, provider3 the RemoteConfigHelper and provider4 the Constants.
    */
   public ReturnBreakdownViewModelFactory(Provider<Application> provider, Provider<AppRepository> provider2, Provider<RemoteConfigHelper> provider3, Provider<Constants> provider4) {
      this.applicationProvider = provider;
      this.repositoryProvider = provider2;
      this.dataSourceProvider = provider3;
      this.configProvider = provider4;
   }
}
