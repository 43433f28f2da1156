/*
 * Supplies a ViewModelStore to createViewModelLazy. Each invoke calls ownerProducer again and
 * returns that owner's store, and throws if the store is null. LoginPasswordFragment passes in
 * PasswordOwnerFragmentProvider, so the store is the fragment's own.
 */
package com.tech.bazaar.warehouse_operations.login.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final Function0<? extends ViewModelStoreOwner> ownerProducer;

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
    return store;
  }

  public PasswordViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
}
