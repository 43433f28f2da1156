package com.tech.bazaar.warehouse_operations.login.view;

import android.os.Bundle;
import android.view.View;

import com.tech.bazaar.warehouse_operations.R;

/**
 * The phone screen's login button: opens the password screen with the typed phone number as its
 * "phone" argument.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginButtonClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putString("phone", fragment.getViewModel().phoneNumber.get());
        fragment.getNavController().navigate(R.id.loginPasswordFragment, arguments);
    }
}
