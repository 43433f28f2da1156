package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Used as an include by LoaderTaskBinding2. Subclasses decide how setText reaches spinnerText.
 */
public abstract class TextValueBindingBase extends ViewDataBinding {


    public final TextView spinnerText;

    public String text;
    public abstract void setText(String value);

    public TextValueBindingBase(Object obj, View root, int i, ImageView icon, TextView spinnerText) {

        super(obj, root, i);
        this.spinnerText = spinnerText;
    }
}
