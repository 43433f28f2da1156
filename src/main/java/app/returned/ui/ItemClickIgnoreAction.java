/*
 * A four-argument row click handler. It null-checks its view and data, casts the data to
 * BreakdownItem and reads the view id, but changes nothing and returns Unit.
 */
package app.returned.ui;

import android.view.View;

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem;
import app.returns.breakdown.list.BreakdownListItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickIgnoreAction extends Lambda<Unit> implements Function4<View, BreakdownListItem, Integer, Integer, Unit> {
    public static final ItemClickIgnoreAction INSTANCE = new ItemClickIgnoreAction();

    public ItemClickIgnoreAction() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(View view, BreakdownListItem breakdownListItem, Integer num, Integer num2) {
        num.intValue();
        num2.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        // The cast still throws ClassCastException for a row that is not a BreakdownItem, and
        // unboxing a null Integer argument above also throws.
        BreakdownItem breakdownItem = (BreakdownItem) breakdownListItem;
        view.getId();
        return Unit.INSTANCE;
    }
}
