/*
 * Binds the return task list screen, whose only bound content is the included tourItemBinding. A
 * change to that child sets dirty bit 1, and invalidateAll sets bit 2 and also invalidates the
 * child. hasPendingBindings answers for both, and executeBindings clears this binding's flags and
 * then flushes the child, so the child always updates in this binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tech.bazaar.warehouse_operations.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public class TourListBinding2 extends TourListBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include hangs under slot 1, the CardView, and its binding lands in slot 3, which
        // becomes tourItemBinding.
        INCLUDES.setIncludes(1, new String[] { "view_return_tour_item" }, new int[] { 3 }, new int[] { R.layout.view_return_tour_item });
        VIEW_IDS.put(R.id.noTourAssigned, 2);
        VIEW_IDS.put(R.id.tourAssigned, 4);
        VIEW_IDS.put(R.id.toolbar2, 5);
        VIEW_IDS.put(R.id.textView2, 6);
        VIEW_IDS.put(R.id.ongoingView, 7);
        VIEW_IDS.put(R.id.completedView, 8);
        VIEW_IDS.put(R.id.tourListRecyclerView, 9);
    }

    /**
     * Every bit set until the constructor's invalidateAll leaves only bit 2.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public TourListBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: 0 is rootLayout, 1 the card, 3 the included binding, and the rest come from
        // VIEW_IDS.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, TourListBinding2.INCLUDES, TourListBinding2.VIEW_IDS));
    }

    // The views are looked up once and handed over here.
    private TourListBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // One local field, id 0, routed to onChangeTourItemBinding. Slot 2 (noTourAssigned)
        // becomes separator, slot 8 statusText, slot 7 countText and slot 4 (tourAssigned)
        // scrollContainer.
        super(_bindingComponent, _root, 1, ((CardView) bindings[1]), ((TextView) bindings[8]), ((View) bindings[2]), ((TourItemSummaryBaseBinding) bindings[3]), ((TextView) bindings[7]), ((TextView) bindings[6]), ((MaterialToolbar) bindings[5]), ((NestedScrollView) bindings[4]), ((ShimmerRecyclerView) bindings[9]));
        this.cardView.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Links the child to this binding so a rebind request from the child goes through this
        // one.
        setContainedBinding(this.tourItemBinding);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        // The child is invalidated too, so a full refresh reaches its views.
        tourItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, since only this binding's pass flushes
        // it.
        if (tourItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTourItemBinding((TourItemSummaryBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTourItemBinding(TourItemSummaryBaseBinding binding, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object; other field ids
        // are ignored.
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
        ViewDataBinding.executeBindingsOn(this.tourItemBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
