/*
 * Turns an owner producer into a ViewModelStore producer for createViewModelLazy. Each invoke
 * calls the producer, casts its result to ViewModelStoreOwner and returns that owner's store.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer)
    {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke()
    {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here. For
        // a fragment, the store is read only when the lazy view model is first resolved.
        ViewModelStore vm = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(vm, "ownerProducer().viewModelStore");
        return vm;
    }
}
