/*
 * Stand-in for com.todkars.shimmer.ShimmerRecyclerView (the shimmer-recyclerview library, not served
 * by Maven Central): a RecyclerView that, while its shimmer is shown, lists placeholder rows (the
 * layout of app:shimmer_recycler_layout, app:shimmer_recycler_item_count times) animated by the real
 * facebook shimmer, through the app's own app/shimmer/ShimmerAdapter and ShimmerAttrs; hiding the
 * shimmer brings back the adapter the screen set.
 */
package com.todkars.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.shimmer.ShimmerAdapter;
import app.shimmer.ShimmerAttrs;

import com.facebook.shimmer.Shimmer;

public class ShimmerRecyclerView extends RecyclerView {

    /** Positions of the recycler's own two attributes in ShimmerAttrs.attrIds. */
    private static final int ITEM_COUNT = 14;
    private static final int LAYOUT = 15;

    private final ShimmerAdapter shimmerAdapter;
    private Adapter actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, ShimmerAttrs.attrIds);
        int layout = array.getResourceId(LAYOUT, 0);
        int itemCount = array.getInt(ITEM_COUNT, 10);
        array.recycle();
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder().consumeAttributes(context, attrs).build();
        // one column, rows keep their own width
        shimmerAdapter = new ShimmerAdapter(layout, itemCount, 1, null, shimmer, 1);
    }

    /** Shows the placeholder rows in place of the screen's adapter. */
    public void showShimmer() {
        if (!shimmering) {
            shimmering = true;
            super.setAdapter(shimmerAdapter);
        }
    }

    /** Puts the screen's adapter back. */
    public void hideShimmer() {
        if (shimmering) {
            shimmering = false;
            super.setAdapter(actualAdapter);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }
}
