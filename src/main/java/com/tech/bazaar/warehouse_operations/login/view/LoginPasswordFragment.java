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
import com.tech.bazaar.warehouse_operations.core.ui.ViewUtils;
import app.databinding.LoginBindingBase;
import app.dialog.ToastManager;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import q.k.d;
import q.k.f;
import q.q.r_2;

import w.e;
import w.r.c.j;
import w.r.c.s_2;

/**
 * Password screen inflated from fragment_login. Its message is built from the "phone" argument,
 * and the toolbar and bottom container end hidden.
 */
public final class LoginPasswordFragment extends HiltLoginPasswordFragment {
  public LoginBindingBase binding;
  public ToastManager disposable;
  public final TagLogger logger;
  public String savedPhone;
  public AnalyticsInitializer analyticsInitializer;
  public final e viewModel$delegate;

  public LoginPasswordFragment() {
    // LoginViewModel comes from this fragment's own store, not one shared with LoginFragment.
    PasswordOwnerFragmentProvider ownerFragmentProvider = new PasswordOwnerFragmentProvider(this);
    this.viewModel$delegate = q.h.b.e.t(this, s_2.a(LoginViewModel.class),
            new PasswordViewModelStoreProvider(ownerFragmentProvider), null);
    String simpleName = LoginPasswordFragment.class.getSimpleName();
    j.d(simpleName, "javaClass.simpleName");
    j.e(simpleName, "tag");
    this.logger = new TagLogger(simpleName);
  }

  /**
   * Lets code that holds only the fragment reach the view model it owns.
   */
  public static final LoginViewModel getViewModel(LoginPasswordFragment fragment) {
    return (LoginViewModel) fragment.viewModel$delegate.getValue();
  }

  @Override
  public void b0() {
    // disposable may be null; the toast is cancelled only when it is set, and always before the
    // parent call.
    ToastManager toastManager = this.disposable;
    if (toastManager != null) {
      toastManager.cancelToast();
    }
    super.b0();
  }

  @Override
  public void U() {
    super.U();
  }

  @Override
  public void setupHeader(Group contBottom, TextView bottomButton) {
    j.e(contBottom, "contBottom");
    j.e(bottomButton, "bottomButton");
    ViewUtils.hide((View)contBottom);
  }

  @Override
  public void setupToolbar(BazaarToolbar toolbar) {
    j.e(toolbar, "toolbar");
    toolbar.showAllButtons();
    ViewUtils.hide((View)toolbar);
  }

  @Override
  public int getStatusBarColor() {
    return getWhiteColor();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j.e(inflater, "inflater");
    int i = LoginBindingBase.DEFAULT_INCLUDE;
    d component = f.a;
    LoginBindingBase loginBindingBase = LoginBindingBase.inflate(inflater);
    j.d(loginBindingBase, "FragmentLoginBinding.inflate(inflater)");
    this.binding = loginBindingBase;
    // Each nested check re-reads binding and every else path ends in a throw, so the method
    // returns only the root view.
    if (loginBindingBase != null) {
      loginBindingBase.setViewModel((LoginViewModel)this.viewModel$delegate.getValue());
      LoginBindingBase currentBinding = this.binding;
      if (currentBinding != null) {
        TextView textView = currentBinding.displayMessage;
        j.d(textView, "binding.displayMessage");
        StringBuilder stringBuilder = new StringBuilder();
        // Arguments or "phone" may be absent. StringBuilder then writes "null", giving "null ke
        // liye password darj karein". With phone "12345" the text is "12345 ke liye password darj
        // karein".
        Bundle bundle = this.s_3;
        Object phone = (bundle != null) ? bundle.get("phone") : null;
        textView.setText((CharSequence)stringBuilder.append(phone).append(" ke liye password darj karein").toString());
        currentBinding = this.binding;
        if (currentBinding != null) {
          // The back image and the login button each get a listener bound to this fragment.
          currentBinding.imageViewBack.setOnClickListener(new LoginPasswordButtonClickListener(this));
          currentBinding = this.binding;
          if (currentBinding != null) {
            currentBinding.loginButton.setOnClickListener(new LoginPasswordClickListener(this));
            // The state collector is started only after the listeners are attached.
            r_2.a(this)
                    .f(new LoginPasswordStateCollector(this, null));
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
              View view = viewDataBinding.t;
              j.d(view, "binding.root");
              return view;
            }
            j.j("binding");
            throw null;
          }
          j.j("binding");
          throw null;
        }
        j.j("binding");
        throw null;
      }
      j.j("binding");
      throw null;
    }
    j.j("binding");
    throw null;
  }

  @Override
  public void onCleanup() {
  }
}
