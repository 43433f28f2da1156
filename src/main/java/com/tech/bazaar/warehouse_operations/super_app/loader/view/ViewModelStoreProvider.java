package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import q.q.j0;
import q.q.k0;

import w.r.b.a;
import w.r.c.j;
import w.r.c.k;

public final class ViewModelStoreProvider extends k implements a {
    public final a ownerProducer;

    /**
     * Calls ownerProducer again on every invoke. Its result must be a k0, or the cast fails.
     */
    @Override
    public Object invoke() {
        j0 viewModelStore = ((k0) this.ownerProducer.invoke()).h();
        j.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(a ownerProducer) {
        this.ownerProducer = ownerProducer;
        super(0);
    }
}
