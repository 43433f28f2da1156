/*
 * A no-argument Kotlin function object that returns a ViewModelStore, used as the store producer
 * for createViewModelLazy in LoaderBreakdownSearchFragment. Each call runs the stored owner
 * producer, casts its result to ViewModelStoreOwner and returns that owner's store, so the store
 * always follows whatever owner the producer gives at that moment.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object producer;

    /**
     * Calls ownerProducer again on every invoke. Its result must be a ViewModelStoreOwner, or the
     * cast fails.
     */
    @Override
    public final Object invoke() {
        ViewModelStore store;
        // Kinds 0 and 1 do the same work. Any other kind throws NullPointerException through throw
        // null.
        switch(this.kind) {
            case 0:
                store = ((ViewModelStoreOwner)((Function0)this.producer).invoke()).getViewModelStore();
                // Throws if the owner returns a null store, with a message naming the expression.
                Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                return store;
            case 1:
                store = ((ViewModelStoreOwner)((Function0)this.producer).invoke()).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                return store;
            default:
                throw null;
        }
    }

    /**
     * Builds the standard kind-0 provider.
     */
    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.kind = 0;
        this.producer = ownerProducer;
    }

    /**
     * The producer must be a Function0, or the cast in invoke fails.
     */
    public ViewModelStoreProvider(int kind, Object producer) {
        super(0);
        this.kind = kind;
        this.producer = producer;
    }
}
