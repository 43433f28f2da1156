/*
 * Holds one inflated row for every view type, together with the shared ImageSequentialLoader and
 * the mode value fixed at creation, which binding passes on to the per-type wrappers.
 */
package app.returns.breakdown.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.ImageSequentialLoader;

public class BreakdownViewHolder extends RecyclerView.ViewHolder {

    public final ImageSequentialLoader callbacks;
    public final int mode;

    public static final int DEFAULT_OFFSET = 0;

    public BreakdownViewHolder(@NonNull View itemView, ImageSequentialLoader callbacks, int mode) {
        super(itemView);
        this.callbacks = callbacks;
        this.mode = mode;
    }

}
