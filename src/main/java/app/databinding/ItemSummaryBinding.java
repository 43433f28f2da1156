/*
 * Binding base for an item summary row. It keeps only its ConstraintLayout root and ignores the
 * other views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemSummaryBinding(Object obj, View view, int i, ConstraintLayout rootLayout, TextView textView, TextView textView2, ImageView imageView, TextView textView3, ImageView imageView2) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
    }
}
