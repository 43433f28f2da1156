/*
 * View holder for a product row in the breakdown list. Its click callback also receives two index
 * values, and applyColor can recolor the row background.
 */
package app.returned.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.ImageSequentialLoader;
import app.returns.breakdown.list.BreakdownListItem;

import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Takes the view, the data item and two Integer indexes. Stays null until assigned.
     */
    public Function4<? super View, ? super BreakdownListItem, ? super Integer, ? super Integer, Unit> onItemClick;
    public Function2<? super BreakdownListItem, ? super Integer, Unit> onItemLongClick;
    public int colorIndex;

    public ProductViewHolder(View itemView, ImageSequentialLoader loader) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Resolves colorRes, a resource id, through the application context, then paints the
     * ConstraintLayout found under productLayout. That view is looked up again on every call and
     * must exist with that type.
     */
    public final void applyColor(int colorRes) {
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ((ConstraintLayout) itemView.findViewById(R.id.productLayout)).setBackgroundColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), colorRes));
    }
}
