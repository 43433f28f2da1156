/*
 * Holds the root layout of a tour item binding as a final field. It is set once from the
 * constructor by the concrete binding that mapped the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TourItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public TourItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView tourItemsLoadedTotal, TextView tourItemsTotal, ImageView tourNextIcon, TextView tourNumber, ImageView tourStatusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
