/*
 * Concrete binding for a returned-items tour row. viewsWithIds puts the status icon, tour number,
 * items-returned count and next icon in slots 1 to 4, mapBindings adds the root in slot 0, and the
 * constructor hands the five views to TourItemReturnedBaseBinding. With no observed fields,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test the dirty flag.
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

public class TourItemReturnedBinding extends TourItemReturnedBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tourStatusIcon, 1);
        viewsWithIds.put(R.id.tourNumber, 2);
        viewsWithIds.put(R.id.tourItemsReturned, 3);
        viewsWithIds.put(R.id.tourNextIcon, 4);
    }

    public TourItemReturnedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private TourItemReturnedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: root (0), items returned (3), next icon (4), tour
        // number (2), status icon (1).
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[0], (TextView) bindings[3]
                , (ImageView) bindings[4], (TextView) bindings[2]
                , (ImageView) bindings[1]
        );

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //<editor-fold defaultstate="collapsed" desc="Field">
    public long dirtyFlags = -1L;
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
            // Any nonzero value makes hasPendingBindings true; executeBindings resets it to 0 and
            // binds nothing else.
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
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
