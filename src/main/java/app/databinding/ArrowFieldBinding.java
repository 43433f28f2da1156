/*
 * Binds one text value both ways to the spinnerText view of an arrow field layout. setText stores
 * the text and marks dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears
 * the flags, writes the text into the view when either bit is set, and attaches the text watcher
 * only when bit 2 is set. User edits come back through inputListener, which passes the view's
 * current text to setText, so the next pass writes that same value back to the view.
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

public class ArrowFieldBinding extends TextValueBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 2 of the mapped array. Slot 0 is the root and slot 1 is spinnerText, which has bound
        // expressions and so needs no VIEW_IDS entry.
        VIEW_IDS.put(R.id.arrow, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Two-way link: called on each edit the text watcher reports, it copies the view's text into
     * the binding through setText, which schedules a rebind.
     */
    public InverseBindingListener inputListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(spinnerText);
            String oldValue = text;
            if (ArrowFieldBinding.this != null) {
                ArrowFieldBinding.this.setText(newValue);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with bit 2 alone.
     */
    public long dirtyFlags = -1;

    public ArrowFieldBinding(DataBindingComponent _bindingComponent, View _root) {
        // Three slots, no included layouts: the root, spinnerText and the arrow image.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEW_IDS));
    }

    // The views are looked up once and handed over here.
    private ArrowFieldBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.spinnerText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which is the one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 2 remains; executeBindings still writes the
            // text because its mask 3 covers both bits.
            this.dirtyFlags = 2;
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
        // The base was given 0 local fields, so no observable is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 2 is the same variable id that setVariable maps to setText.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a setText that lands during this pass sets
            // a fresh bit and gets its own rebind.
            this.dirtyFlags = 0;
        }
        String textString = this.text;
        // Example: after setText("A") the flags are 1, so the text is written and the watcher step
        // below is skipped; after invalidateAll they are 2 and both steps run.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.spinnerText, textString);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.spinnerText, null, null, null, inputListener);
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
