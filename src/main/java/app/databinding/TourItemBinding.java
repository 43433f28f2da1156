/*
 * Binds a tour list item layout that has no variables. The constructor maps five slots, the root
 * layout and four id-tagged views, into TourItemSummaryBaseBinding and registers itself on the
 * root. dirtyFlags only tracks whether a pass is due: invalidateAll sets it to 1 and
 * executeBindings clears it without touching the views.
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

public class TourItemBinding extends TourItemSummaryBaseBinding {

    /**
     * Slots 1 to 4 hold tourStatusIcon, tourNumber, tourItemsTotalReturned and tourNextIcon; the
     * root layout is slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tourStatusIcon, 1);
        VIEW_IDS.put(R.id.tourNumber, 2);
        VIEW_IDS.put(R.id.tourItemsTotalReturned, 3);
        VIEW_IDS.put(R.id.tourNextIcon, 4);
    }

    public TourItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private TourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0, (ConstraintLayout) bindings[0],
                                 (TextView) bindings[3],
                                 (ImageView) bindings[4],
                                 (TextView) bindings[2],
                                 (ImageView) bindings[1]);


        // Clears the tag that mapBindings used to find the root layout.
        rootLayout.setTag(null);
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


    /**
     * The constructor's invalidateAll replaces this with 1, so hasPendingBindings stays true until
     * the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
