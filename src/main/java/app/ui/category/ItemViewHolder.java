/*
 * Holds one product row in a RecyclerView. It exposes click and long-click callbacks for the
 * binder to assign, and a way to recolor the row, for example to mark a selected or pressed state.
 */
package app.ui.category;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.breakdown.LoaderListItem;
import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both callbacks start null and are public so whoever binds the holder can set them.
     */
    public Function3<? super View, ? super LoaderListItem, ? super Integer, Unit> onItemClick;
    public Function2<? super LoaderListItem, ? super Integer, Unit> onItemLongClick;

    public ItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /** Sets the product row background to the given color resource. */
    public final void highlight(int i) {
        // The argument must be a color resource id, resolved through the application context; the
        // row layout must contain a ConstraintLayout with id productLayout, otherwise the lookup
        // returns null or the cast fails.
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ((ConstraintLayout) itemView.findViewById(R.id.productLayout)).setBackgroundColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), i));
    }
}
