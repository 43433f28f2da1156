package com.tech.bazaar.warehouse_operations.login.view;

import androidx.fragment.app.Fragment;

import w.r.b.a;
import w.r.c.k;

/**
 * Supplies the fragment given at construction; invoke always returns that exact same instance.
 */
public final class PasswordOwnerFragmentProvider extends k implements a<Fragment> {
  public final Fragment fragment;

  @Override
  public final Fragment invoke() {
    return fragment;
  }

  public PasswordOwnerFragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
