/*
 * Holds one product row. Its click callback carries two integers besides the view and the item,
 * unlike ItemViewHolder's single position. Its long-click callback takes the item and a position.
 */
package app.ui.category;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.ImageSequentialLoader;
import app.ui.breakdown.LoaderListItem;
import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public Function4<? super View, ? super LoaderListItem, ? super Integer, ? super Integer, Unit> onItemClick;
    public Function2<? super LoaderListItem, ? super Integer, Unit> onItemLongClick;
    /**
     * Defaults to 0 until the binder assigns it.
     */
    public int position;

    public ProductViewHolder(View itemView, ImageSequentialLoader imageLoader) {
        super(itemView);
        // Only itemView is used here, and it must be non-null.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /** Sets the product row background to the given color resource. */
    public final void highlight(int i) {
        // Expects a color resource id resolved through the application context; the row must
        // contain a ConstraintLayout with id productLayout, or the lookup or the cast fails.
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ((ConstraintLayout) itemView.findViewById(R.id.productLayout)).setBackgroundColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), i));
    }
}
