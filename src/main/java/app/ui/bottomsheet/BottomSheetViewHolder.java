/*
 * Wraps an inflated bottom sheet row for BottomSheetAdapter. DEFAULT_VIEW_TYPE 0 equals the
 * ordinal of BOTTOM_SHEET_LIST and is the fallback for items without a type.
 */
package app.ui.bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.ImageSequentialLoader;

import kotlin.jvm.internal.Intrinsics;

public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public BottomSheetViewHolder(View itemView, ImageSequentialLoader imageSequentialLoader, int viewType) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
