/*
 * Binding base for a row with a tick icon and a title, keeping only the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TickItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The ImageView and TextView arguments are dropped.
     */
    public TickItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
