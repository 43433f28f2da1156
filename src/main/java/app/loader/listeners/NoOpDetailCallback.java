/*
 * A two-argument item callback that only validates its arguments and returns Unit. INSTANCE is a
 * shared stateless object.
 */
package app.loader.listeners;

import app.ui.breakdown.LoaderListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDetailCallback extends Lambda
        implements Function2 {
    public static final NoOpDetailCallback INSTANCE =
            new NoOpDetailCallback();

    public NoOpDetailCallback() {
        super(2);
    }

    /**
     * The data must be a non-null LoaderListItem and the position must be a Number, or the cast or
     * the null check fails.
     */
    public Object invoke(Object data, Object position) {
        LoaderListItem data1 = (LoaderListItem) data;
        int position1 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(data1, "data");
        return Unit.INSTANCE;
    }
}
