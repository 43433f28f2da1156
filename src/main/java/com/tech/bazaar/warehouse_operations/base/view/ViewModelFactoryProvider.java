/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, for use as the factory
 * argument of HomeActivity's ViewModelLazy. Each call reads the factory again, and the check
 * throws if the activity returns null.
 */
package com.tech.bazaar.warehouse_operations.base.view;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }
}
