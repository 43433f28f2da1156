package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;

/**
 * Binds LoaderTaskViewModel to this layout and four included layouts. dirtyFlags bits 0, 1, 3, 4
 * and 8 mark changes in phoneNumber, primarySearchViewText, primarySearchBarText,
 * secondarySearchBarText and secondarySearchViewText. Bits 2, 5, 6 and 7 come from the includes,
 * bit 9 from setViewModel and bit 10 from l().
 */
public class LoaderTaskBinding2 extends LoaderTaskBinding {


    public static final ViewDataBinding.e sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Includes attach to binding index 0 and fill indexes 2–5. Names, indexes and layouts must
        // stay in the same order across the three arrays.
        sIncludes = new ViewDataBinding.e(7);
        sIncludes.a(
                0
                , new String[]{"view_spinner_layout", "view_spinner_layout", "view_vehicle_data_recording", "view_vehicle_data_recording"}
                , new int[]{2, 3, 4, 5}
                , new int[]{com.tech.bazaar.warehouse_operations.R.layout.view_spinner_layout,
                        com.tech.bazaar.warehouse_operations.R.layout.view_spinner_layout,
                com.tech.bazaar.warehouse_operations.R.layout.view_vehicle_data_recording,
                com.tech.bazaar.warehouse_operations.R.layout.view_vehicle_data_recording});
        sViewsWithIds = new SparseIntArray();
        // Index 6 receives the view with id phoneNumber, which the constructor casts to
        // TextInputLayout.
        sViewsWithIds.put(com.tech.bazaar.warehouse_operations.R.id.phoneNumber, 6);
    }


    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LoaderTaskBinding2(q.k.e bindingComponent, View root) {
        // 7 is the length of the bindings array and must exceed every index used in sIncludes and
        // sViewsWithIds (0–6).
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in the binding map above.
    private LoaderTaskBinding2(q.k.e bindingComponent, View root, Object[] bindings) {

        // 9 matches the local field ids 0–8 dispatched in q().
        super(bindingComponent, root, 9,
                 (TextInputLayout) bindings[6],
                  (TextValueBindingBase) bindings[3],
                  (TextValueBindingBase) bindings[2],
                 (TextFieldBindingBase) bindings[4],
                  (TextFieldBindingBase) bindings[5],
                  (TextInputEditText) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include present in the bindings array gets this binding as its z.
        if (this.secondarySearchView != null) {
            this.secondarySearchView.z = this;
        }

        if (this.primarySearchView != null) {
            this.primarySearchView.z = this;
        }

        if (this.primarySearchBar != null) {
            this.primarySearchBar.z = this;
        }


        if (this.secondarySearchBar != null) {
            this.secondarySearchBar.z = this;
        }


        this.searchEditText.setTag(null);

        // l() comes last, after every view field has been assigned.
        root.setTag(com.tech.bazaar.warehouse_operations.R.id.dataBinding, this);
        l();
    }

    @Override
    public void e() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoaderTaskViewModel loaderTaskViewModel = this.viewModel;
        String subTitle = null;
        String title2 = null;
        String title3 = null;
        String title1 = null;
        String searchText = null;

        q.k.i error = null;

        // 0x71b is the union of the five masks below. Each mask is one field's own bit plus 0x200
        // (setViewModel) and 0x400 (l()).
        if ((0x71bL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                // The ids passed to u here (0, 1, 3, 4, 8) must match the cases in q(), or a
                // change would mark the wrong bit.
                error = loaderTaskViewModel != null ? loaderTaskViewModel.phoneNumber : null;
                u(0, error);
                if (error != null) {
                    title1 = ((String) error.p);
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.primarySearchViewText : null;
                u(1, error);
                if (error != null) {
                    title2 = ((String) error.p);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.primarySearchBarText : null;
                u(3, error);
                if (error != null) {
                    title3 = ((String) error.p);
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.secondarySearchBarText : null;
                u(4, error);
                if (error != null) {
                    subTitle = ((String) error.p);
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.secondarySearchViewText : null;
                u(8, error);
                if (error != null) {
                    searchText = ((String) error.p);
                }
            }


        }



        // Each setter uses the same mask as its read above. A wider mask would write the null left
        // by a skipped read. Example: a phoneNumber change alone gives 0x1, so only searchEditText
        // is updated.
        if ((dirtyFlags & 0x700L) != 0) {
            this.secondarySearchView.setText(searchText);
        }
        if ((0x602L & dirtyFlags) != 0) {
            this.primarySearchView.setText(title2);
        }
        if ((0x610L & dirtyFlags) != 0) {
            this.secondarySearchBar.setText(subTitle);
        }
        if ((0x608L & dirtyFlags) != 0) {
            this.primarySearchBar.setText(title3);
        }
        if ((0x601L & dirtyFlags) != 0) {
            q.h.b.e.c0(this.searchEditText, title1);
        }
        // Only l() sets bit 10, so the listener is attached on the first pass and after each l(),
        // not on ordinary field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            q.h.b.e.e0(this.searchEditText, null, null, null, this.textListener);
        }
        primarySearchView.f();
        secondarySearchView.f();
        secondarySearchBar.f();
        primarySearchBar.f();
    }

    @Override
    public boolean j() {
        // Reports pending if this binding has any bit set or any include reports pending. The lock
        // is released before the includes are asked.
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }


        }

        if (primarySearchView.j()) {
            return true;
        }
        if (secondarySearchView.j()) {
            return true;
        }
        if (secondarySearchBar.j()) {
            return true;
        }
        if (primarySearchBar.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {

            // This assigns rather than ORs, so pending bits are replaced. 0x400 is inside every
            // mask in e(), so all five fields are still re-read. Example: 0x400 & 0x601 = 0x400.
            dirtyFlags = 1L << 10;
        }

        primarySearchView.l();
        secondarySearchView.l();
        secondarySearchBar.l();
        primarySearchBar.l();

        t();
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {

        // A fieldId other than 0 is ignored and returns false. Ids 2, 5, 6 and 7 come from
        // includes and set 4, 32, 64 and 128.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((q.k.i)object, (int)fieldId);
            case 1:
                return onChangeViewModelSubTitleText((q.k.i)object, (int)fieldId);
            case 2:
                return onChangeIncludeTitleM((TextValueBindingBase)object, (int)fieldId);
            case 3:
                return onChangeViewModelHeaderText((q.k.i)object, (int)fieldId);
            case 4:
                return onChangeViewModelSearchText((q.k.i)object, (int)fieldId);
            case 5:
                return onChangeIncludeSearch((TextFieldBindingBase)object, (int)fieldId);
            case 6:
                return onChangeIncludeSearchM((TextValueBindingBase)object, (int)fieldId);
            case 7:
                return onChangeIncludeLost((TextFieldBindingBase)object, (int)fieldId);
            case 8:
                return onChangeViewModelErrorLiveData((q.k.i)object, (int)fieldId);
        }

    return false;

}

    private boolean onChangeViewModelTitleText(q.k.i error, int someId) {
        // Local id 0 is the id e() gives phoneNumber, so this marks bit 0x1.
        if (someId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }

            return true;
        }
        return false;


    }


    private boolean onChangeViewModelSubTitleText(q.k.i<String> observableField, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        return true;

    }
    private boolean onChangeIncludeTitleM(TextValueBindingBase textValueBindingBaseCheck, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4;
        }

        return true;
    }
    private boolean onChangeViewModelHeaderText(q.k.i<String> observableField, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        return true;

    }


    private boolean onChangeViewModelSearchText(q.k.i observableField, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 16;
        }

        return true;
    }
    private boolean onChangeIncludeSearch(TextFieldBindingBase textFieldBindingBaseCheck, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 32;
        }

        return true;
    }
    private boolean onChangeIncludeSearchM(TextValueBindingBase textValueBindingBaseCheck, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 64;
        }

        return true;
    }


    private boolean onChangeIncludeLost(TextFieldBindingBase textFielBindingBaseCheck, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 128;
        }

        return true;

    }

    private boolean onChangeViewModelErrorLiveData(q.k.i observableField, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 256;
        }

        return true;

    }



    @Override
    public void setViewModel(LoaderTaskViewModel loaderTaskViewModel) {
        this.viewModel = loaderTaskViewModel;
        synchronized (this) {

            // Bit 9 (0x200) is in all five masks, so a new view model re-reads every field.
            // viewModel is assigned first so that pass sees it.
            dirtyFlags |= 512;
        }

        c(1);
        t();
    }

    /**
     * Hands the value H returns for searchEditText to phoneNumber.d. Nothing happens while
     * viewModel or its phoneNumber is null.
     */
    public q.k.g textListener  = new q.k.g() {

        @Override
        public void a() {

            String Key = q.h.b.e.H(searchEditText);

            LoaderTaskViewModel  loaderTaskViewModel = viewModel;

            if(loaderTaskViewModel != null) {

                q.k.i<String> observableField = loaderTaskViewModel.phoneNumber;

                if(observableField != null) {
                    observableField.d(Key);
                }
            }

        }

    };


}
