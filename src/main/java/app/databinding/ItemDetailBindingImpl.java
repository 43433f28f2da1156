/*
 * Concrete binding for the quantity differential sheet. Seven ids map to slots 2 to 8, while the
 * ScrollView root and an inner ConstraintLayout fill slots 0 and 1. The constructor routes each
 * slot to its base parameter, and one dirty flag tracks binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.tech.bazaar.warehouse_operations.R;

public class ItemDetailBindingImpl extends ItemDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        // Numbering starts at 2. Slot 0 is the ScrollView and slot 1 is the unmapped
        // ConstraintLayout read as mboundView0. R.id.swOutOfStock at 8 becomes swOutOfStock.
        sViewsWithIds.put(R.id.piecesLayout, 2);
        sViewsWithIds.put(R.id.cartonsLayout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.categoryName, 5);
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.outOfStock, 7);
        sViewsWithIds.put(R.id.swOutOfStock, 8);
    }

    public ItemDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 slots, indexes 0 to 8, so the highest mapped slot, 8, fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ItemDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace: bottomLayout is slot 4, cartonsLayout 3, categoryName 5, outOfStock 7,
        // piecesLayout 2 and shadow 6. The base keeps slots 4, 2, 0 and 8.
        super(dataBindingComponent, view, 0, (View) objArr[4], (View) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (View) objArr[2], (ScrollView) objArr[0], (View) objArr[6], (SwitchButton) objArr[8]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[1];
        // Both the inner layout and the root ScrollView have their tags cleared before the root is
        // tagged with the binding.
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        // This tag on the root is what lets the binding be retrieved from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag that invalidateAll set; no views change.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
