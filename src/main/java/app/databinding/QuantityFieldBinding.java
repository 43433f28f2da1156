/*
 * Binds one text value both ways to the valueText view of a quantity field with minus and plus
 * buttons and a title. setText stores the text and sets dirty bit 1; invalidateAll sets bit 2.
 * executeBindings writes the text when either bit is set and attaches the text watcher only when
 * bit 2 is set. Edits typed into the view come back through inputListener into setText, so the
 * view and the text field stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tech.bazaar.warehouse_operations.R;

public class QuantityFieldBinding extends TextFieldBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 is valueText, which has bound expressions, so only the title and the two buttons
        // need entries here.
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.minus, 3);
        VIEW_IDS.put(R.id.plus, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Called on edits to valueText; it copies the view's text into the binding through setText,
     * which marks bit 1 and schedules a rebind.
     */
    public InverseBindingListener inputListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(valueText);
            String oldValue = text;
            if (QuantityFieldBinding.this != null) {
                QuantityFieldBinding.this.setText(newValue);
            }
        }
    };
    /**
     * Every bit set until the constructor's invalidateAll leaves only bit 2.
     */
    public long dirtyFlags = -1;

    public QuantityFieldBinding(DataBindingComponent _bindingComponent, View _root) {
        // Five slots, no included layouts: root, valueText, title, minus and plus.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEW_IDS));
    }

    // The views are looked up once and handed over here.
    private QuantityFieldBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, ((TextView) bindings[1]), ((ImageView) bindings[3]), ((ImageView) bindings[4]), ((TextView) bindings[2]));
        // Clears the tags mapBindings used to locate the views.
        this.valueText.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh always both writes the text and
            // reattaches the watcher.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable is registered and no field change
        // can arrive.
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 2 is the variable id that setVariable maps to setText.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock lets a setText during this pass set a
            // fresh bit and trigger another pass.
            this.dirtyFlags = 0;
        }
        String textString = this.text;
        // Example: a user edit sets the flags to 1, so the text is rewritten but the watcher is
        // not attached a second time.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueText, textString);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, inputListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
