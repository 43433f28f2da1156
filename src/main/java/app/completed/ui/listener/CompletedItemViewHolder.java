package app.completed.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bottomsheet.BottomSheetItem;

import w.m;
import w.r.b.p;
import w.r.b.q_2;
import w.r.c.j;

public final class CompletedItemViewHolder extends RecyclerView.z_2 {
    /**
     * Both callbacks start null. The listener classes treat a null callback as no action.
     */
    public q_2<? super View, ? super BottomSheetItem, ? super Integer, m> clickCallback;
    public p<? super BottomSheetItem, ? super Integer, m> longClickCallback;
    public final View rootView;

    public CompletedItemViewHolder(View view) {
        super(view);
        j.e(view, "itemView");
        this.rootView = view;
    }
}
