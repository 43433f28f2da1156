/*
 * A shared two-argument callback taking a list item and its position. It only checks that the item
 * is non-null and returns Unit. The position must be a Number, since it is unboxed, but its value
 * is ignored.
 */
package app.returned.ui;

import app.returns.breakdown.list.BreakdownListItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class NoOpItemHandler extends Lambda implements Function2 {
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler();

    public NoOpItemHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object data, Object index) {
        BreakdownListItem dat = (BreakdownListItem) data;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(dat, "data");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
