/*
 * Binding base for the item search screen. It exposes a shimmer RecyclerView for the item list and
 * a nested KeywordInputBindingBase for the search layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import com.todkars.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Typed as KeywordInputBindingBase, not as a View.
     */
    public final KeywordInputBindingBase searchLayout;
    public final ShimmerRecyclerView itemListRecyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is the list first, then the search layout, the reverse of the field
     * declarations.
     */
    public ShimmerListBinding(Object obj, View view, int i, ShimmerRecyclerView itemListRecyclerView, KeywordInputBindingBase searchLayout) {
        super(obj, view, i);
        this.itemListRecyclerView = itemListRecyclerView;
        this.searchLayout = searchLayout;
    }

    /**
     * Inflates fragment_item_search without a parent and without attaching to one.
     */
    public static ShimmerListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_search, null, false, DataBindingUtil.getDefaultComponent());
    }
}
