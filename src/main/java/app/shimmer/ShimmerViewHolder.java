/*
 * Holds the ShimmerFrameLayout root of a placeholder row so ShimmerAdapter can set its Shimmer and
 * start it during binding.
 */
package app.shimmer;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerViewHolder(ShimmerFrameLayout shimmerLayout) {
        super(shimmerLayout);
        this.shimmerLayout = shimmerLayout;
    }
}
