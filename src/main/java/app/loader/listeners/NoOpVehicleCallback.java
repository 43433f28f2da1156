/*
 * A two-argument vehicle-row callback that only validates its arguments and returns Unit. INSTANCE
 * is one shared stateless object.
 */
package app.loader.listeners;

import app.ui.breakdown.LoaderListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpVehicleCallback extends Lambda implements Function2 {
    public static final NoOpVehicleCallback INSTANCE =
            new NoOpVehicleCallback();


    public NoOpVehicleCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object data, Object type) {
        // The data must be a non-null LoaderListItem and the type must be a Number, or the cast or
        // the null check fails.
        LoaderListItem data1 = (LoaderListItem) data;
        int type1 = ((Number) type).intValue();
        Intrinsics.checkNotNullParameter(data1, "data");
        return Unit.INSTANCE;
    }
}
