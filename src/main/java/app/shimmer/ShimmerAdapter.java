/*
 * RecyclerView adapter that shows a bounded number of animated shimmer placeholder rows.
 * getItemViewType returns either an optional resolver's result or a default, and
 * onCreateViewHolder treats that view type directly as a layout resource id to inflate inside a
 * shimmer container. Binding then applies the shared Shimmer settings and starts the animation.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.warehouse_operations.R;

public final class ShimmerAdapter extends RecyclerView.Adapter {
    public int columnCount;
    public int defaultViewType;
    public int itemCount;
    public Shimmer shimmerConfig;
    public ViewTypeResolver viewTypeResolver;
    /**
     * Zero makes each container wrap its content width. Any other value keeps the width from the
     * container layout.
     */
    public int wrapContent;

    public interface ViewTypeResolver {
        int resolveViewType(int columnCount, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a ShimmerViewHolder. The
        // config is reapplied on every bind, so a changed shimmerConfig reaches rows bound
        // afterwards.
        ShimmerFrameLayout shimmerFrameLayout = ((ShimmerViewHolder) holder).shimmerLayout;
        Shimmer shimmer = this.shimmerConfig;
        shimmerFrameLayout.setShimmer(shimmer);
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View container = inflater.inflate(R.layout.recyclerview_shimmer_viewholder_layout, parent, false);
        if (this.wrapContent == 0) {
            // wrap content width
            container.getLayoutParams().width = -2;
        }
        // Inflating with attachToRoot true returns the container itself, so the holder wraps the
        // ShimmerFrameLayout and the item layout becomes its child.
        return new ShimmerViewHolder((ShimmerFrameLayout) inflater.inflate(viewType, (ShimmerFrameLayout) container, true));
    }

    /**
     * Requested counts of 20 or more are clamped, so 35 gives 20 rows while 7 gives 7.
     */
    public ShimmerAdapter(int defaultViewType, int itemCount, int columnCount, ViewTypeResolver viewTypeResolver, Shimmer shimmerConfig, int wrapContent) {
        this.defaultViewType = defaultViewType;
        // at most 20 placeholder items
        this.itemCount = itemCount >= 20 ? 20 : itemCount;
        this.columnCount = columnCount;
        this.viewTypeResolver = viewTypeResolver;
        this.shimmerConfig = shimmerConfig;
        this.wrapContent = wrapContent;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        ViewTypeResolver viewTypeResolver = this.viewTypeResolver;
        return viewTypeResolver != null ? viewTypeResolver.resolveViewType(this.columnCount, position) : this.defaultViewType;
    }

}
