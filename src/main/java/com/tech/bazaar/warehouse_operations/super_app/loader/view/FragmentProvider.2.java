package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, used as the owner of view model stores.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are identical; any other kind throws a NullPointerException.
        switch(this.kind) {
            case 0:
                return (Fragment)this.fragment;
            case 1:
                return (Fragment)this.fragment;
            default:
                throw null;
        }
    }

    public FragmentProvider(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
