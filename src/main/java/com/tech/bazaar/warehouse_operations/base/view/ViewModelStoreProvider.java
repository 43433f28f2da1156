package com.tech.bazaar.warehouse_operations.base.view;

import androidx.activity.ComponentActivity;

import q.q.j0;

import w.r.b.a;
import w.r.c.j;
import w.r.c.k;

/**
 * Supplies the activity's view-model store, read when invoked rather than at construction.
 */
public final class ViewModelStoreProvider extends k implements a {
    public final ComponentActivity activity;

    public final Object invoke() {
        j0 store = this.activity.h();
        j.b(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
