/*
 * RecyclerView holder that keeps the image loader and the position it was given when created.
 */
package app.ui.breakdown;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.ImageSequentialLoader;
import kotlin.jvm.internal.Intrinsics;

public class LoaderViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT;
    public final ImageSequentialLoader listener;
    public final int position;

    static {
        TYPE_DEFAULT = 0;
    }

    public LoaderViewHolder(View view, ImageSequentialLoader imageSequentialLoader, int position) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.listener = imageSequentialLoader;
        // The position is fixed at construction and is not refreshed here if items move; the
        // loader argument is not null-checked.
        this.position = position;
    }
}
