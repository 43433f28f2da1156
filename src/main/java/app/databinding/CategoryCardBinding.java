/*
 * Binding base for a category card layout that keeps only the CardView root; the other views
 * passed in are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryCardBinding extends ViewDataBinding {
    public final CardView cardView;

    /**
     * Argument order must match the subclass: arrow, name, tick, title container, card, list, then
     * the two counts.
     */
    public CategoryCardBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, LinearLayout linearLayout, CardView cardView, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.cardView = cardView;
    }
}
