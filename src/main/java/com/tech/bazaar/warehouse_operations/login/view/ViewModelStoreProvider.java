package com.tech.bazaar.warehouse_operations.login.view;

import q.q.j0;
import q.q.k0;

import w.r.b.a;
import w.r.c.j;
import w.r.c.k;

/**
 * Asks ownerProducer for its owner on every invoke and returns that owner's store, so nothing
 * resolves at construction.
 */
public final class ViewModelStoreProvider extends k implements a<j0> {
  public final a<? extends k0> ownerProducer;

  @Override
  public final j0 invoke() {
    j0 store = ((k0) ownerProducer.invoke()).h();
    j.b(store, "ownerProducer().viewModelStore");
    return store;
  }

  public ViewModelStoreProvider(a<? extends k0> ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
}
