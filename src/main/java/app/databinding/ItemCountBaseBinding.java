/*
 * Holds the four views of a counter row as public final fields: a count label, minus and plus
 * image buttons, and a title. A subclass fills them from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCountBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final TextView itemCount;
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final TextView title;
    //</editor-fold>


    public ItemCountBaseBinding(Object bindingComponent, View root,
            int localFieldCount, TextView itemCount, ImageView minusButton,
            ImageView plusButton, TextView title) {
        // The field count goes straight to ViewDataBinding, which keeps one listener slot per
        // observed field; ItemCountBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemCount = itemCount;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.title = title;
    }


}
