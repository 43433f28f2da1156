/*
 * Concrete binding for the bottom list layout. It maps five ids to slots 1 to 5, with the root at
 * slot 0, and passes the resolved views to the base. It then clears the root tag and records
 * itself under R.id.dataBinding. Binding state is one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;

public class BreakdownListBindingImpl extends BreakdownListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.bar_top, 1);
        sViewsWithIds.put(R.id.txtLabel, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
    }

    public BreakdownListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 6 slots: the root plus the five mapped ids. The array must hold indexes 0 to 5, which
        // the constructor below reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private BreakdownListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The Guideline slots go in as 5, then 4, for guideline and guideline2. The base discards
        // both, so the order has no effect.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (Guideline) objArr[5], (Guideline) objArr[4], (RecyclerView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and calls requestRebind, so executeBindings runs later and resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Stores nothing and returns true for any id.
        return variableSet;
    }
}
