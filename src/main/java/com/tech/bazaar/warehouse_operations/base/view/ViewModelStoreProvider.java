/*
 * Supplies the activity's ViewModelStore on demand, for use as the store argument of
 * HomeActivity's ViewModelLazy. Each call reads the store again, and the check throws if the
 * activity returns null.
 */
package com.tech.bazaar.warehouse_operations.base.view;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }
}
