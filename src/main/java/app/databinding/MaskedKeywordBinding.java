/*
 * Binds the masked keyword layout, which has no variables or observables. The constructor takes
 * the root card, masked edit text and back icon from three slots and passes them to
 * MaskedKeywordBindingBase. invalidateAll sets dirtyFlags to 1 and executeBindings clears it
 * without writing to any view, so hasPendingBindings only reports whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.tech.bazaar.warehouse_operations.R;

public class MaskedKeywordBinding extends MaskedKeywordBindingBase {

    /**
     * Slot 1 is the masked edit text and slot 2 the back icon; slot 0 is the root card.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.keyword, 1);
        VIEW_IDS.put(R.id.back, 2);
    }

    public MaskedKeywordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private MaskedKeywordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (ImageView) bindings[2],
                (CardView) bindings[0],
                (MaskedEditText) bindings[1]
        );

        // Clears the tag that mapBindings used to find the root card.
        keywordCard.setTag(null);
        root.setTag(R.id.dataBinding, this);


        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;
    }


    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
