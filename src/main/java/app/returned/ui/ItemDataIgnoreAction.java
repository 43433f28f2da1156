/*
 * A two-argument handler for a list item and an index. It only rejects a null item or a null index
 * and otherwise has no effect.
 */
package app.returned.ui;

import app.returns.breakdown.list.BreakdownListItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDataIgnoreAction extends Lambda<Unit> implements Function2<BreakdownListItem, Integer, Unit> {
    public static final ItemDataIgnoreAction INSTANCE = new ItemDataIgnoreAction();

    public ItemDataIgnoreAction() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(BreakdownListItem breakdownListItem, Integer num) {
        num.intValue();
        // A null item fails here, and the error names the parameter as data.
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        return Unit.INSTANCE;
    }
}
