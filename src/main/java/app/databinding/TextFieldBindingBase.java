/*
 * Declares the views of a text field layout with a value, minus and plus buttons and a title, plus
 * the text a subclass binds into the value view. Subclasses implement setText to store that text
 * and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBindingBase extends ViewDataBinding {

    public final TextView valueText;
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final TextView title;

    /**
     * Written by setText in subclasses and read back in their binding pass; a ReturnTaskBinding
     * pass can set it to null.
     */
    public String text;

    public TextFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText, ImageView minusButton, ImageView plusButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.title = title;
    }

    public abstract void setText(String entries);
}
