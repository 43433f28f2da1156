package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Used as an include by LoaderTaskBinding2. Subclasses decide how setText reaches valueView.
 */
public abstract class TextValueBindingBase extends ViewDataBinding {


    public final TextView valueView;

    public String text;
    public abstract void setText(String value);

    public TextValueBindingBase(Object obj, View root, int i, ImageView icon, TextView valueView) {

        super(obj, root, i);
        this.valueView = valueView;
    }
}
