/*
 * Concrete binding for a full tour row. viewsWithIds places the status icon, tour number, item
 * total, loaded total and next icon in slots 1 to 5, mapBindings adds the root ConstraintLayout in
 * slot 0, and the private constructor passes them to ItemSummaryBinding. No fields are observed,
 * so the dirty flag only records a pending rebind between invalidateAll and executeBindings.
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

public class TourItemFullBinding extends ItemSummaryBinding {

    public static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tourStatusIcon, 1);
        viewsWithIds.put(R.id.tourNumber, 2);
        viewsWithIds.put(R.id.tourItemsTotal, 3);
        viewsWithIds.put(R.id.tourItemsLoadedTotal, 4);
        viewsWithIds.put(R.id.tourNextIcon, 5);
    }

    public TourItemFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private TourItemFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemSummaryBinding's parameter order: root (0), loaded total (4), total
        // (3), next icon (5), tour number (2), status icon (1).
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[0], (TextView) bindings[4]
                , (TextView) bindings[3], (ImageView) bindings[5]
                , (TextView) bindings[2], (ImageView) bindings[1]
        );

        // Relies on the superclass constructor having assigned rootLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
