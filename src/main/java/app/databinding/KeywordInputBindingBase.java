/*
 * Holds the views that KeywordInputBinding finds as final public fields, so callers reach them
 * directly. The constructor keeps the back icon, root card and edit text, but not the
 * TextInputLayout it is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class KeywordInputBindingBase extends ViewDataBinding {

    public final ImageView backButton;
    public final CardView keywordCard;
    public final TextInputEditText keywordInput;

    public KeywordInputBindingBase(Object obj,
                                      View root,
                                      int i,
                                      ImageView ivBackButton,
                                      CardView cardStartWithKeyword,
                                      TextInputLayout keywordError,
                                      TextInputEditText keywordInput) {

        // obj is the binding component and i the count of local observable ids, which
        // KeywordInputBinding passes as zero.
        super(obj, root, i);

        this.backButton = ivBackButton;
        this.keywordCard = cardStartWithKeyword;
        this.keywordInput = keywordInput;
    }
}
