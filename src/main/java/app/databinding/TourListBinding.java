/*
 * Concrete binding for the tour list screen, with ten slots: root 0, card 1, no-tour view 2,
 * included tour item binding 3, scroll view 4, toolbar2 5, textView2 6, ongoing and completed
 * labels 7 and 8, list 9. The included tour item is registered as a child and observed as local
 * field 0, so its changes set bit 0x1. invalidateAll sets 2L, invalidates the child and schedules
 * a pass, which executeBindings completes by clearing the flag and running the child.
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

public class TourListBinding extends TourListBaseBinding {

    public final ConstraintLayout mboundView0;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;


    public TourListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private TourListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardView) bindings[1]
                , (TextView) bindings[8]
                , (View) bindings[2]
                , (TourItemBindingBase) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (MaterialToolbar) bindings[5]
                , (NestedScrollView) bindings[4]
                , (ShimmerRecyclerView) bindings[9]
        );
        // The card has no viewsWithIds entry, so mapBindings located it by its tag, which is
        // cleared here.
        this.cardView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding viewTourItemBinding = this.viewTourItem;
        if (viewTourItemBinding != null) {
            setContainedBinding(viewTourItemBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1, the card, and produces the view_tour_item binding in
        // slot 3.
        includedLayouts.setIncludes(1, new String[] {"view_tour_item"}, new int[] {3}, new int[] {R.layout.view_tour_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.noTourAssigned, 2);
        viewsWithIds.put(R.id.tourAssigned, 4);
        viewsWithIds.put(R.id.toolbar2, 5);
        viewsWithIds.put(R.id.textView2, 6);
        viewsWithIds.put(R.id.ongoingView, 7);
        viewsWithIds.put(R.id.completedView, 8);
        viewsWithIds.put(R.id.tourListRecyclerView, 9);
    }
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.viewTourItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Requires viewTourItem to be non-null; it is invalidated before requestRebind so its
        // state is reset before the pass runs.
        this.viewTourItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included item alone is enough to report pending work.
        if (this.viewTourItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTourItem((TourItemBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTourItem(TourItemBindingBase ViewTourItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Example: a flag at 0 after a pass becomes 1 on a tour item change, and 3 if
                    // invalidateAll follows before the next pass.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
