/*
 * A no-argument Kotlin function object that returns the object it was built with, cast to
 * Fragment. LoaderBreakdownSearchFragment passes itself in and hands the provider to
 * ViewModelStoreProvider as the owner producer.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both return the stored object. Any other kind reaches throw null, which
        // throws NullPointerException.
        switch(this.kind) {
            case 0:
                return (Fragment)this.fragment;
            case 1:
                return (Fragment)this.fragment;
            default:
                throw null;
        }
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.kind = 0;
        this.fragment = fragment;
    }

    /**
     * The object must be a Fragment, or invoke fails its cast.
     */
    public FragmentProvider(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
