/*
 * Concrete binding for the tick row. title and imgTick map to slots 1 and 2, and the root
 * ConstraintLayout at slot 0 becomes rootLayout. The constructor clears the root's tag, tags the
 * view with the binding and invalidates.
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

public class TickItemBindingImpl extends TickItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.imgTick, 2);
    }

    public TickItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root, the title and the tick image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private TickItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is passed as the ImageView and slot 1 as the TextView, matching the ids put
        // above.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (ImageView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        // The root is kept as rootLayout, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Any nonzero value means pending; 1 is the only value set after construction.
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
