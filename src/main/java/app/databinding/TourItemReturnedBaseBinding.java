/*
 * Base binding for a returned-items tour row that keeps the root ConstraintLayout in a field.
 * TourItemReturnedBinding passes it together with the items-returned, next icon, tour number and
 * status icon views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TourItemReturnedBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final ConstraintLayout rootLayout;
    //</editor-fold>


    public TourItemReturnedBaseBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout rootLayout, TextView itemsReturnedView,
            ImageView nextIconView, TextView tourNumberView, ImageView tourStatusIconView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
