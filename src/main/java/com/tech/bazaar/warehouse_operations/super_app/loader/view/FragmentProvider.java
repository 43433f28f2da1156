package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import androidx.fragment.app.Fragment;

import w.r.b.a;
import w.r.c.k;

/**
 * Supplies the fragment itself as the owner, so view models are scoped to this fragment.
 */
public final class FragmentProvider extends k implements a {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        this.fragment = fragment;
        super(0);
    }

}
