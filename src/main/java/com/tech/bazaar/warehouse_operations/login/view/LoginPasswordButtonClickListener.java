package com.tech.bazaar.warehouse_operations.login.view;

import android.view.View;

/**
 * The password screen's back arrow: returns to the phone screen.
 */
public final class LoginPasswordButtonClickListener implements View.OnClickListener {
    public final LoginPasswordFragment fragment;

    public LoginPasswordButtonClickListener(LoginPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getNavController().navigateUp();
    }
}
