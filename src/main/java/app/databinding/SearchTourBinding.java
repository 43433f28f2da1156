/*
 * Concrete binding for the tour search screen, with seven slots: root 0, card 1, empty and loader
 * views 2 and 3, search field binding 4, status card binding 5, hint 6. Both included bindings are
 * registered as children and observed as local fields 0 and 1, so their changes set bits 0x1 and
 * 0x2. invalidateAll sets 8L and cascades to both children; executeBindings clears the flag and
 * runs the children's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;

public class SearchTourBinding extends SearchTourBaseBinding {

    public final ConstraintLayout mboundView0;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;


    public SearchTourBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private SearchTourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (LoaderTaskSearchCardBaseBinding) bindings[5]
                , (View) bindings[2]
                , (MaskedKeywordBindingBase) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[6]
                , (CardView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding tourStatusBinding = this.tourStatus;
        if (tourStatusBinding != null) {
            setContainedBinding(tourStatusBinding);
        }
        ViewDataBinding searchLayoutBinding = this.searchLayout;
        if (searchLayoutBinding != null) {
            setContainedBinding(searchLayoutBinding);
        }
        // The card has no entry in viewsWithIds, so mapBindings found it through its tag; the tag
        // is cleared once the reference is stored.
        this.tourSearchCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the parent view: the search field include sits in the
        // root (0) and the status card include sits inside the card (1).
        includedLayouts.setIncludes(0, new String[] {"view_search_tour_number"}, new int[] {4}, new int[] {R.layout.view_search_tour_number});
        includedLayouts.setIncludes(1, new String[] {"view_loader_task_search_card"}, new int[] {5}, new int[] {R.layout.view_loader_task_search_card});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchEmpty, 2);
        viewsWithIds.put(R.id.status_loader, 3);
        viewsWithIds.put(R.id.tourNumberHint, 6);
    }
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.searchLayout);
        ViewDataBinding.executeBindingsOn(this.tourStatus);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L does not overlap the change bits 0x1 and 0x2. For example, the flag reads 9 if
            // the status card then changes before executeBindings.
            this.dirtyFlags = 8L;
        }
        // Requires both included bindings to be non-null. The children are invalidated before
        // requestRebind, so the pass scheduled here covers the whole tree.
        this.searchLayout.invalidateAll();
        this.tourStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        if (this.tourStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTourStatus((LoaderTaskSearchCardBaseBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((MaskedKeywordBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTourStatus(LoaderTaskSearchCardBaseBinding TourStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(MaskedKeywordBindingBase SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Example: after executeBindings leaves the flag at 0, a search field change
                    // sets it to 2, so hasPendingBindings returns true until the next pass.
                    this.dirtyFlags |= 0x2L;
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
