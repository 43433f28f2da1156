/*
 * Concrete binding for the item list layout. mapBindings fills a three-entry array with the root
 * ConstraintLayout in slot 0, the header in slot 1 and the RecyclerView in slot 2, and the private
 * constructor passes these to LoaderTaskItemListBaseBinding. No fields are observed, so the 64-bit
 * dirty flag only tracks whether a rebind was requested between invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;

public class LoaderTaskItemListBinding extends LoaderTaskItemListBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.itemListRecyclerView, 2);
    }

    public LoaderTaskItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LoaderTaskItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (View) bindings[1]
                , (RecyclerView) bindings[2]
        );

        // The root is kept in this class rather than the base class, and its tag is cleared once
        // mapBindings has found it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //<editor-fold defaultstate="collapsed" desc="Field">
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    //</editor-fold>

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough for hasPendingBindings to report true until
            // executeBindings resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
