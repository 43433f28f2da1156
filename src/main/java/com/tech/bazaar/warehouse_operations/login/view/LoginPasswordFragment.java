/*
 * Shows the password step of login for a phone number passed in the fragment arguments. Like the
 * phone screen, it lazily obtains a LoginViewModel scoped to itself, here through
 * PasswordOwnerFragmentProvider and PasswordViewModelStoreProvider. onCreateView inflates the
 * layout and binds the view model to it. It also writes a prompt that contains the phone number,
 * wires the back image and the login button, and starts a state collector on the view's lifecycle.
 * onPause cancels any toast held in disposable before the base class pauses.
 */
package com.tech.bazaar.warehouse_operations.login.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;
import app.analytics.events.AnalyticsInitializer;
import app.warehouse.repository.TagLogger;
import app.login.di.LoginPasswordClickListener;
import app.login.di.LoginPasswordStateCollector;
import app.ui.home.CoroutineUtilsKt;
import app.databinding.LoginBindingBase;
import app.dialog.ToastManager;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginPasswordFragment extends HiltLoginPasswordFragment {
  public LoginBindingBase binding;
  /**
   * May be null; onPause cancels its toast only when it is set.
   */
  public ToastManager disposable;
  public final TagLogger logger;
  public String savedPhone;
  public AnalyticsInitializer analyticsInitializer;
  public final Lazy viewModel$delegate;

  public LoginPasswordFragment() {
    PasswordOwnerFragmentProvider ownerFragmentProvider = new PasswordOwnerFragmentProvider(this);
    // The view model is built on the first getValue, from this fragment's own store, so its
    // lifetime follows the fragment.
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new PasswordViewModelStoreProvider(ownerFragmentProvider), null);
    String simpleName = LoginPasswordFragment.class.getSimpleName();
    Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
    Intrinsics.checkNotNullParameter(simpleName, "tag");
    // Unlike on the phone screen, the logger is kept in a field.
    this.logger = new TagLogger(simpleName);
  }

  public final LoginViewModel getViewModel() {
    return (LoginViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public void onPause() {
    // Copying to a local keeps the null check and the cancel call on the same reference.
    ToastManager toastManager = this.disposable;
    if (toastManager != null) {
      toastManager.cancelToast();
    }
    // The toast is cancelled before the base class pause runs.
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void setupHeader(Group contBottom, TextView bottomButton) {
    Intrinsics.checkNotNullParameter(contBottom, "contBottom");
    Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
    CoroutineUtilsKt.hide((View)contBottom);
  }

  @Override
  public void setupToolbar(BazaarToolbar toolbar) {
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    // Every toolbar button is shown first, then the whole toolbar is hidden, so the buttons show
    // only once something makes the toolbar visible again.
    toolbar.showAllButtons();
    CoroutineUtilsKt.hide((View)toolbar);
  }

  @Override
  public int getStatusBarColor() {
    return getWhiteColor();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    int i = LoginBindingBase.DEFAULT_INCLUDE;
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    LoginBindingBase loginBindingBase = LoginBindingBase.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(loginBindingBase, "FragmentLoginBinding.inflate(inflater)");
    this.binding = loginBindingBase;
    // This guard and each nested one re-read binding after a step and throw the
    // uninitialized-property error if it is null; the view is returned only when every read finds
    // it set.
    if (loginBindingBase != null) {
      loginBindingBase.setViewModel((LoginViewModel)this.viewModel$delegate.getValue());
      LoginBindingBase currentBinding = this.binding;
      if (currentBinding != null) {
        TextView textView = currentBinding.displayMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.displayMessage");
        StringBuilder stringBuilder = new StringBuilder();
        // With no arguments bundle or no "phone" key, phone is null and StringBuilder.append
        // writes the text "null" at the start of the prompt; any other value is appended through
        // its toString.
        Bundle bundle = this.getArguments();
        Object phone = (bundle != null) ? bundle.get("phone") : null;
        textView.setText((CharSequence)stringBuilder.append(phone).append(" ke liye password darj karein").toString());
        currentBinding = this.binding;
        if (currentBinding != null) {
          // The back image gets its own listener, separate from the login button's
          // LoginPasswordClickListener.
          currentBinding.imageViewBack.setOnClickListener(new LoginPasswordButtonClickListener(this));
          currentBinding = this.binding;
          if (currentBinding != null) {
            currentBinding.loginButton.setOnClickListener(new LoginPasswordClickListener(this));
            // Bound to the view lifecycle, the collector pauses while the view is below started
            // and is cancelled when the view is destroyed.
            LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
                    .launchWhenStarted(new LoginPasswordStateCollector(this, null));
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
              View view = viewDataBinding.getRoot();
              Intrinsics.checkNotNullExpressionValue(view, "binding.root");
              return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override
  public void onCleanup() {
  }
}
