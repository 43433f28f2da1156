/*
 * Four-argument Kotlin function that relays a child click to the onChildClick callback of the
 * CategoryViewHolder it wraps. It reads that field on every call, so reassigning it later takes
 * effect.
 */
package app.returned.adapter;

import android.view.View;

import app.returns.breakdown.list.BreakdownListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickBridge extends Lambda<Unit> implements Function4<View, BreakdownListItem, Integer, Integer, Unit> {
    public final CategoryViewHolder viewHolder;

    /**
     * Unboxing p3 and p4 throws if either is null. A missing onChildClick also throws rather than
     * being skipped.
     */
    @Override
    public Unit invoke(View view, BreakdownListItem breakdownListItem, Integer p3, Integer p4) {
        int firstIndex = p3.intValue();
        int secondIndex = p4.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(breakdownListItem, "data");
        Function4 onChildClick = this.viewHolder.onChildClick;
        Intrinsics.checkNotNull(onChildClick);
        onChildClick.invoke(view, breakdownListItem, Integer.valueOf(firstIndex), Integer.valueOf(secondIndex));
        return Unit.INSTANCE;
    }

    /**
     * The arity passed to Lambda, 4, matches the Function4 signature.
     */
    public ItemClickBridge(CategoryViewHolder categoryViewHolder) {
        super(4);
        this.viewHolder = categoryViewHolder;
    }
}
