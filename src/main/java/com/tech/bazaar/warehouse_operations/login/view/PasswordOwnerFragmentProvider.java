/*
 * Wraps a fragment as a zero-argument Kotlin function whose invoke returns it.
 * LoginPasswordFragment passes it to PasswordViewModelStoreProvider, which calls it to find the
 * store's owner.
 */
package com.tech.bazaar.warehouse_operations.login.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordOwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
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
