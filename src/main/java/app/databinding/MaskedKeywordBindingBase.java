/*
 * Stores the back icon, root card and masked keyword edit text found by MaskedKeywordBinding as
 * final public fields, so screens reach the views without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public abstract class MaskedKeywordBindingBase extends ViewDataBinding {

    public final ImageView backButton;
    public final CardView keywordCard;

    public final MaskedEditText keyword;

    public MaskedKeywordBindingBase(Object obj,
                                      View root,
                                      int i,
                                      ImageView backButton,
                                      CardView keywordCard,
                                      MaskedEditText keyword) {

        // i is the count of local observable ids, which MaskedKeywordBinding passes as 0.
        super(obj, root, i);

        this.backButton = backButton;
        this.keywordCard = keywordCard;
        this.keyword = keyword;
    }
}
