/*
 * Binds a tour item layout that has no bound expressions or variables. The views are mapped and
 * handed to the base, invalidateAll sets bit 1 and asks for a rebind, and executeBindings only
 * clears the flags, so each pass leaves the views as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;

public class TourItemBinding2 extends TourItemBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 5; slot 0 is the ConstraintLayout root, which becomes rootLayout.
        VIEW_IDS.put(R.id.tourStatusIcon, 1);
        VIEW_IDS.put(R.id.tourNumber, 2);
        VIEW_IDS.put(R.id.tourItemsTotal, 3);
        VIEW_IDS.put(R.id.tourItemsLoadedTotal, 4);
        VIEW_IDS.put(R.id.tourNextIcon, 5);
    }

    /**
     * Every bit set until the constructor's invalidateAll leaves only bit 1.
     */
    public long dirtyFlags = -1;

    public TourItemBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Six slots and no included layouts.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_IDS));
    }

    // The views are looked up once and handed over here.
    private TourItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, ((ConstraintLayout) bindings[0]), ((TextView) bindings[4]), ((TextView) bindings[3]), ((ImageView) bindings[5]), ((TextView) bindings[2]), ((ImageView) bindings[1]));
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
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
        // The base was given 0 local fields, so no observable change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, which makes hasPendingBindings false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
