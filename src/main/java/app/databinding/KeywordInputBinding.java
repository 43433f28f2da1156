/*
 * Binds the keyword-entry layout, which has no variables. The constructor takes the card, back
 * icon, input layout and edit text from their slots, hands them to KeywordInputBindingBase and
 * registers itself on the root view. dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it, so hasPendingBindings is true only between a rebind request and the
 * next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.R;

public class KeywordInputBinding extends KeywordInputBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * card, which has no id entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.keyword, 1);
        VIEW_IDS.put(R.id.keywordInput, 2);
        VIEW_IDS.put(R.id.back, 3);
    }

    public KeywordInputBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private KeywordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (ImageView) bindings[3],
                (CardView) bindings[0],
                (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2]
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
