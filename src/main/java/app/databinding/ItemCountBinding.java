/*
 * Concrete binding for a counter row. A static table maps the title, count, minus and plus view
 * ids to slots 1 to 4, and mapBindings collects the root and those views into a five-entry array
 * that the private constructor hands to ItemCountBaseBinding. Nothing is observed or bound, so the
 * dirty flag only records that a rebind was requested: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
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

public class ItemCountBinding extends ItemCountBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.itemCount, 2);
        viewsWithIds.put(R.id.minus, 3);
        viewsWithIds.put(R.id.plus, 4);
    }

    public ItemCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 is itemCount and
        // slot 1 is title.
        super(bindingComponent, root, 0

                , (TextView) bindings[2], (ImageView) bindings[3]
                , (ImageView) bindings[4], (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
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
            // Overwrites the initial -1L, which the field initializer set after super() returned
            // and before the rest of the constructor body ran.
            this.dirtyFlags = 2L;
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
