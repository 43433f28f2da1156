/*
 * View holder for a product row that holds click and long-click callbacks, which start null and
 * are not invoked here. It can also recolor the row background through applyColor.
 */
package app.returned.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.returns.breakdown.list.BreakdownListItem;

import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemHolder extends RecyclerView.ViewHolder {
    public Function3<? super View, ? super BreakdownListItem, ? super Integer, Unit> onItemClick;
    public Function2<? super BreakdownListItem, ? super Integer, Unit> onItemLongClick;

    public ProductItemHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * colorRes is a color resource id, resolved to a color through the application context, not an
     * ARGB value. productLayout is looked up on every call, so the row must contain a
     * ConstraintLayout with that id, or the lookup or the cast fails.
     */
    public final void applyColor(int colorRes) {
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ((ConstraintLayout) itemView.findViewById(R.id.productLayout)).setBackgroundColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), colorRes));
    }
}
