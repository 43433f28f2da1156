package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a counter row: a title, a count text and minus/plus image buttons.
 */
public abstract class ItemCountBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final TextView itemCountView;
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final TextView titleView;
    //</editor-fold>


    public ItemCountBaseBinding(Object bindingComponent, View root,
            int localFieldCount, TextView itemCountView, ImageView minusButton,
            ImageView plusButton, TextView titleView) {
        // Parameter order is count, minus, plus, title. ItemCountBinding passes slots 2, 3, 4, 1
        // to match it.
        super(bindingComponent, root, localFieldCount);
        this.itemCountView = itemCountView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.titleView = titleView;
    }


}
