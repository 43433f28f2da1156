/*
 * Declares the view fields of the cartons layout and gives callers a way to inflate it. A concrete
 * binding maps the views and passes them to the constructor; this class keeps them as final
 * fields, so they are fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

public abstract class CartonsLayoutBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final View bottomLayout;
    public final ItemCountBaseBinding piecesLayout;
    public final TextView productTittle;
    public final ImageView quantityThumbnailImage;
    public final ScrollView scrollView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the cartons
     * binding passes 1 for its included child.
     */
    public CartonsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View bottomLayout, View cartonsLayout, ItemCountBaseBinding piecesLayout, TextView productTittle, ImageView quantityThumbnailImage, ScrollView scrollView, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.piecesLayout = piecesLayout;
        this.productTittle = productTittle;
        this.quantityThumbnailImage = quantityThumbnailImage;
        this.scrollView = scrollView;
    }

    /**
     * Inflates fragment_return_bottom_sheet_item_quantity_differential without a parent and without attaching to one.
     */
    public static CartonsLayoutBindingBase inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so any adapters come from whatever
        // component was installed there.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_bottom_sheet_item_quantity_differential, null, false, DataBindingUtil.getDefaultComponent());
    }
}
