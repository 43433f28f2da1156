package com.tech.bazaar.warehouse_operations.login.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;
import app.warehouse.repository.TagLogger;
import com.tech.bazaar.warehouse_operations.core.ui.ViewUtils;
import app.databinding.LoginPhoneBindingBase;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import q.k.d;
import q.k.f;
import q.q.r_2;

import w.e;
import w.r.c.j;
import w.r.c.s_2;

/**
 * Login screen inflated from fragment_login_phone. The toolbar and bottom container are always
 * hidden.
 */
public final class LoginFragment extends HiltLoginFragment {
    public static final int DEFAULT_VALUE;
    public LoginPhoneBindingBase binding;
    public final e viewModel$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginFragment() {
        // The provider returns this fragment, so LoginViewModel comes from this fragment's own
        // store and is not shared with other screens.
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        this.viewModel$delegate = q.h.b.e.t(this, s_2.a(LoginViewModel.class),
                new ViewModelStoreProvider(ownerFragmentProvider), null);
        String simpleName = LoginFragment.class.getSimpleName();
        j.d(simpleName, "javaClass.simpleName");
        j.e(simpleName, "tag");
        new TagLogger(simpleName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        int i = LoginPhoneBindingBase.DEFAULT_INCLUDE;
        d component = f.a;
        LoginPhoneBindingBase loginPhoneBindingBase = LoginPhoneBindingBase.inflate(inflater);
        j.d(loginPhoneBindingBase, "FragmentLoginPhoneBinding.inflate(inflater)");
        this.binding = loginPhoneBindingBase;
        // binding was assigned on the line above. This branch is reached only if inflation
        // returned null, and it ends in a throw.
        if (loginPhoneBindingBase == null) {
            j.j("binding");
            throw null;
        } else {
            // The view model is set before the click listener and state collector start, so
            // binding expressions already have it.
            loginPhoneBindingBase.setViewModel((LoginViewModel) this.viewModel$delegate.getValue());
            binding.loginButton.setOnClickListener(new LoginButtonClickListener(this));
            r_2.a(this)
                    .f(new LoginFragmentStateCollector(this, null));
            // binding is read again and null-checked. The method either returns the root view or
            // throws.
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View view = viewDataBinding.t;
                j.d(view, "binding.root");
                return view;
            }
            j.j("binding");
            throw null;
        }
    }

    @Override
    public void b0() {
        super.b0();
    }

    @Override
    public void U() {
        super.U();
    }

    @Override
    public void setupHeader(Group group, TextView textView) {
        j.e(group, "contBottom");
        j.e(textView, "bottomButton");
        ViewUtils.hide(group);
    }

    @Override
    public void setupToolbar(BazaarToolbar bazaarToolbar) {
        j.e(bazaarToolbar, "toolbar");
        ViewUtils.hide(bazaarToolbar);
    }

    @Override
    public int getStatusBarColor() {
        return getWhiteColor();
    }

    @Override
    public void onCleanup() {
    }
}
