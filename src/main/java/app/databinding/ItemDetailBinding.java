/*
 * Binding base for the item quantity differential bottom sheet. It exposes the bottom and pieces
 * layouts, the scroll view and the out-of-stock switch, plus an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import com.suke.widget.SwitchButton;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Typed as a plain View, so layout-specific methods need a cast.
     */
    public final View bottomLayout;
    /**
     * Switch from the SwitchButton library, which the subclass takes from slot 8.
     */
    public final SwitchButton swOutOfStock;
    public final View piecesLayout;

    /**
     * Slot 0 in the subclass, so it is the binding's root view.
     */
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only bottomLayout, piecesLayout, scrollView and swOutOfStock are kept. cartonsLayout,
     * categoryName, outOfStock and shadow are dropped.
     */
    public ItemDetailBinding(Object obj, View view, int i, View bottomLayout, View cartonsLayout, TextView categoryName, TextView outOfStock, View piecesLayout, ScrollView scrollView, View shadow, SwitchButton swOutOfStock) {
        super(obj, view, i);
        this.bottomLayout = bottomLayout;
        this.piecesLayout = piecesLayout;
        this.scrollView = scrollView;
        this.swOutOfStock = swOutOfStock;
    }

    /**
     * Inflates fragment_bottom_sheet_item_quantity_differential without a parent and without attaching to one.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        // The default binding component is used, so no custom component reaches the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_item_quantity_differential, null, false, DataBindingUtil.getDefaultComponent());
    }
}
