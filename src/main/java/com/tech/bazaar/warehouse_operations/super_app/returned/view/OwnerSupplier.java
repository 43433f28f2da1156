/*
 * Supplies the wrapped fragment as a no-argument Kotlin function, letting
 * ReturnBreakdownSearchFragment pass itself as the owner producer to ViewModelStoreSupplier.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public OwnerSupplier(Fragment type)
    {
        super(0);
        this.fragment = type;
    }

    @Override
    public final Object invoke()
    {
        return this.fragment;
    }
}
