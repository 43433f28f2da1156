/*
 * Binding base for the bottom list layout. It keeps the RecyclerView and the label text view and
 * offers an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BreakdownListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Filled from slot 3 of the mapped views, R.id.list.
     */
    public final RecyclerView list;
    public final TextView txtLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ImageView and both Guidelines are accepted but not stored, so only list and txtLabel are
     * reachable.
     */
    public BreakdownListBinding(Object obj, View view, int i, ImageView imageView, Guideline guideline, Guideline guideline2, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.list = recyclerView;
        this.txtLabel = textView;
    }

    /**
     * Inflates fragment_bottom_list without a parent and without attaching to one.
     */
    public static BreakdownListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
