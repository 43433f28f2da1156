/*
 * Base binding for a tour summary row that stores only the root ConstraintLayout. The loaded,
 * next, total and status views passed to the constructor are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TourItemSummaryBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final ConstraintLayout rootLayout;
    //</editor-fold>


    public TourItemSummaryBaseBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout rootLayout, TextView loadedView,
            ImageView nextView, TextView totalView, ImageView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
