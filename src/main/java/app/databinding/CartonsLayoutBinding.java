/*
 * Binds a cartons screen whose only bound content is the included piecesLayout binding. A change
 * to that child sets dirty bit 1, and invalidateAll sets bit 2 and also invalidates the child.
 * hasPendingBindings answers for both, and executeBindings clears this binding's flags and then
 * flushes the child's pending work, so the child is always brought up to date in the parent's
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;

/**
 * Outer cartons binding with no bound expressions of its own. The included piecesLayout
 * binding is local field 0 and marks dirty bit 1. Bit 2 is the full-invalidate flag.
 */
public class CartonsLayoutBinding extends CartonsLayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include hangs under slot 1 (rootLayout) and its binding lands in slot 4, which
        // becomes piecesLayout.
        INCLUDES.setIncludes(1, new String[] { "view_counter_recording" }, new int[] { 4 }, new int[] { R.layout.view_counter_recording });
        VIEW_IDS.put(R.id.cartonsLayout, 2);
        VIEW_IDS.put(R.id.bottomLayout, 3);
        VIEW_IDS.put(R.id.quantityThumbnailImage, 5);
        VIEW_IDS.put(R.id.productTittle, 6);
        VIEW_IDS.put(R.id.shadow, 7);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public CartonsLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
        // Eight slots: 0 is the ScrollView root, 1 rootLayout, 2 cartonsLayout, 3 bottomLayout, 4
        // the included binding, 5 the thumbnail, 6 productTittle, 7 shadow.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, CartonsLayoutBinding.INCLUDES, CartonsLayoutBinding.VIEW_IDS));
    }

    // The views are looked up once and handed over here.
    private CartonsLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Declares one local field, id 0, which onFieldChange routes to onChangeCounterRecording.
        super(_bindingComponent, _root, 1, ((View) bindings[3]), ((View) bindings[2]), ((ItemCountBaseBinding) bindings[4]), ((TextView) bindings[6]), ((ImageView) bindings[5]), ((ScrollView) bindings[0]), ((View) bindings[7]));
        this.rootLayout = ((ConstraintLayout) bindings[1]);
        this.rootLayout.setTag(null);
        // Links the child to this binding so a rebind request from the child is routed through
        // this one.
        setContainedBinding(this.piecesLayout);
        this.scrollView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        // The child is invalidated too, so a full refresh reaches its views as well as this
        // binding's.
        piecesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since only this binding's pass flushes
        // it.
        if (piecesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCounterRecording((ItemCountBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCounterRecording(ItemCountBaseBinding CounterRecording, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object; any other field
        // id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing of its own to bind, so the pass only runs whatever the child has pending.
        ViewDataBinding.executeBindingsOn(this.piecesLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
