/*
 * Concrete binding for the category card. Seven ids map to slots 1 to 7, and the CardView root
 * sits at slot 0 and becomes cardView. One dirty flag tracks binding state, with nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;

public class CategoryCardBindingImpl extends CategoryCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Example: R.id.itemList maps to 6, so objArr[6] is passed as the RecyclerView argument.
        sViewsWithIds.put(R.id.contCatagoryTitle, 1);
        sViewsWithIds.put(R.id.categoryName, 2);
        sViewsWithIds.put(R.id.completedTick, 3);
        sViewsWithIds.put(R.id.totalItem, 4);
        sViewsWithIds.put(R.id.totalMarkedItems, 5);
        sViewsWithIds.put(R.id.itemList, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }

    public CategoryCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots cover the root at 0 and the seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private CategoryCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[7], (TextView) objArr[2], (ImageView) objArr[3], (LinearLayout) objArr[1], (CardView) objArr[0], (RecyclerView) objArr[6], (TextView) objArr[4], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        // The root's tag is cleared through cardView, because the root is kept as a field rather
        // than as a separate bound view.
        this.cardView.setTag(null);
        // Lets the binding be found from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. No view is updated, because this binding holds no variables.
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
        return variableSet;
    }
}
