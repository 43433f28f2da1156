package com.tech.bazaar.warehouse_operations.base.view;

import androidx.activity.ComponentActivity;

import q.q.i0;

import w.r.b.a;
import w.r.c.j;
import w.r.c.k;

/**
 * Supplies the activity's default view-model factory, read when invoked rather than at
 * construction.
 */
public final class ViewModelFactoryProvider extends k implements a {
    public final ComponentActivity activity;

    public final Object invoke() {
        i0.b factory = this.activity.k();
        j.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
