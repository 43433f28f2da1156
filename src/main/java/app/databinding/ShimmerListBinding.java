package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final IncludedLayoutBinding includedBinding;
    public final ShimmerRecyclerView shimmerList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The shimmer list comes first, then the included binding. The included layout is exposed as
     * its own binding, not as a view.
     */
    public ShimmerListBinding(Object obj, View view, int i, ShimmerRecyclerView shimmerList, IncludedLayoutBinding includedBinding) {
        super(obj, view, i);
        this.shimmerList = shimmerList;
        this.includedBinding = includedBinding;
    }
}
