/*
 * Base for a tour search card binding that keeps only the root ConstraintLayout in a field.
 * TourStatusBinding supplies the root together with the status icon, tour number and next icon
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderTaskSearchCardBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final ConstraintLayout rootLayout;
    //</editor-fold>


    public LoaderTaskSearchCardBaseBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout rootLayout, ImageView tourNextIconView,
            TextView tourNumberView, ImageView tourStatusIconView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
