/*
 * Binds a search list screen whose root LinearLayout includes a view_search layout and a
 * ShimmerRecyclerView. mapBindings builds a three-entry array, using includedLayouts for the
 * include in slot 1 and viewsWithIds for the list in slot 2, and the constructor passes both to
 * ShimmerListBinding. The included search binding is registered as a child, so invalidateAll,
 * hasPendingBindings and executeBindings each forward to it after handling this binding's own
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public class LoaderTaskSearchListBinding extends ShimmerListBinding  {

    public final LinearLayout mboundView0;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;


    public LoaderTaskSearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private LoaderTaskSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included search binding is observed as local field 0,
        // which onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (ShimmerRecyclerView) bindings[2]
                , (KeywordInputBindingBase) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding searchBarBinding = this.searchLayout;
        if (searchBarBinding != null) {
            // Registering the search binding as contained routes its rebind requests through this
            // binding.
            setContainedBinding(searchBarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // l() runs last because it dereferences searchLayout, which is only set once super() returns.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include directly inside the root view; it fills slot 1 with a binding
        // for R.layout.view_search.
        includedLayouts.setIncludes(0, new String[] {"view_search"}, new int[] {1}, new int[] {R.layout.view_search});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.itemListRecyclerView, 2);
    }
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flag is cleared first; then any pending work of the included search binding runs in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.searchLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // searchLayout must be non-null here and in e() and j(). Only the constructor checks it for
        // null.
        this.searchLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((KeywordInputBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(KeywordInputBindingBase SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 marks the search bar as changed. Combined with invalidateAll's 2L,
                    // the flag can read 3 before the next executeBindings.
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
