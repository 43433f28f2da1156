/*
 * Concrete binding for the tour status card. viewsWithIds places the status icon, tour number and
 * next icon in slots 1 to 3, mapBindings adds the root ConstraintLayout in slot 0, and the
 * constructor passes all four to LoaderTaskSearchCardBaseBinding. Nothing is observed, so the
 * dirty flag only marks a requested rebind that executeBindings clears.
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

public class TourStatusBinding extends LoaderTaskSearchCardBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tourStatusIcon, 1);
        viewsWithIds.put(R.id.tourNumber, 2);
        viewsWithIds.put(R.id.tourNextIcon, 3);
    }

    public TourStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private TourStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: root (0), next icon (3), tour number (2), status
        // icon (1).
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[0], (ImageView) bindings[3]
                , (TextView) bindings[2], (ImageView) bindings[1]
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
        // The same lock guards invalidateAll and hasPendingBindings, so the 64-bit flag is never
        // read half-written from another thread.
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
        // Returns false for every id, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
