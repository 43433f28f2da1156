/*
 * Keeps a loader-task screen in step with a LoaderTaskViewModel: five of its observable strings
 * feed one edit text and four included bindings, and typing in the edit text flows back into
 * titleText. Field changes, setViewModel and invalidateAll only set bits in dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * fields whose masks match, pushes the values out and then runs each include's own bindings.
 * hasPendingBindings and invalidateAll cover the four includes as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;

/**
 * Binds LoaderTaskViewModel to this layout and four included layouts. dirtyFlags bits 0, 1, 3, 4
 * and 8 mark changes in titleText, errorText, buttonText,
 * hintText and subtitleText. Bits 2, 5, 6 and 7 come from the includes,
 * bit 9 from setViewModel and bit 10 from l().
 */
public class LoaderTaskBinding2 extends LoaderTaskBinding {


    /**
     * Declares that layout index 0 holds two view_spinner_layout and two
     * view_vehicle_data_recording includes, which mapBindings places in slots 2 to 5 as bindings
     * rather than views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the TextInputEditText at 1, includes at 2 to 5 and the
        // phoneNumber view at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0
                , new String[]{"view_spinner_layout", "view_spinner_layout", "view_vehicle_data_recording", "view_vehicle_data_recording"}
                , new int[]{2, 3, 4, 5}
                , new int[]{com.tech.bazaar.warehouse_operations.R.layout.view_spinner_layout,
                        com.tech.bazaar.warehouse_operations.R.layout.view_spinner_layout,
                com.tech.bazaar.warehouse_operations.R.layout.view_vehicle_data_recording,
                com.tech.bazaar.warehouse_operations.R.layout.view_vehicle_data_recording});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.warehouse_operations.R.id.phoneNumber, 6);
    }


    /**
     * The constructor's invalidateAll overwrites this with bit 10 before any pass can read it.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LoaderTaskBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in the binding map above.
    private LoaderTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 9 is the count of local observable ids, 0 to 8, that onFieldChange dispatches on.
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
        // Links each include to this binding as its container, skipping a slot that mapBindings
        // left null.
        if (this.secondarySearchView != null) {
            this.setContainedBinding(secondarySearchView);
        }

        if (this.primarySearchView != null) {
            this.setContainedBinding(primarySearchView);
        }

        if (this.primarySearchBar != null) {
            this.setContainedBinding(primarySearchBar);
        }


        if (this.secondarySearchBar != null) {
            this.setContainedBinding(secondarySearchBar);
        }


        this.searchEditText.setTag(null);

        root.setTag(com.tech.bazaar.warehouse_operations.R.id.dataBinding, this);
        // Bit 10 makes the first pass read every field and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a bit set while this pass runs is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model makes every read below yield null, and updateRegistration with null
        // drops the old listener.
        LoaderTaskViewModel loaderTaskViewModel = this.viewModel;
        String subTitle = null;
        String title2 = null;
        String title3 = null;
        String title1 = null;
        String searchText = null;

        ObservableField error = null;

        // 0x71b is the union of the five read masks: bits 0, 1, 3, 4, 8, 9 and 10. setViewModel's
        // 0x200 passes each of them, so a new model has all five fields re-read and re-registered.
        if ((0x71bL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.titleText : null;
                // Registers on titleText under local id 0, so its changes come back through
                // onFieldChange case 0. A later call with another field or null replaces this
                // listener.
                updateRegistration(0, error);
                if (error != null) {
                    title1 = ((String) error.get());
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.errorText : null;
                // errorText is registered under local id 1; its changes set bit 0x2.
                updateRegistration(1, error);
                if (error != null) {
                    title2 = ((String) error.get());
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.buttonText : null;
                // buttonText is registered under local id 3; its changes set bit 0x8.
                updateRegistration(3, error);
                if (error != null) {
                    title3 = ((String) error.get());
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.hintText : null;
                // hintText uses local id 4 and bit 0x10. Example: a hintText change alone gives
                // 0x10, which passes 0x71b and only the 0x610 read, so only secondarySearchBar
                // gets new text.
                updateRegistration(4, error);
                if (error != null) {
                    subTitle = ((String) error.get());
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                error = loaderTaskViewModel != null ? loaderTaskViewModel.subtitleText : null;
                // subtitleText uses local id 8 and bit 0x100, so its mask is 0x700.
                updateRegistration(8, error);
                if (error != null) {
                    searchText = ((String) error.get());
                }
            }


        }



        // Each setter uses the same mask as its read above. A wider mask would write the null left
        // by a skipped read. Example: a titleText change alone gives 0x1, so only searchEditText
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
            TextViewBindingAdapter.setText(this.searchEditText, title1);
        }
        // Bit 10 comes only from invalidateAll, so the watcher is attached on the first pass and
        // after full invalidations, not on field or view-model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // With the three callbacks null, only textListener is called when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.textListener);
        }
        // Runs each include's own pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(primarySearchView);
        ViewDataBinding.executeBindingsOn(secondarySearchView);
        ViewDataBinding.executeBindingsOn(secondarySearchBar);
        ViewDataBinding.executeBindingsOn(primarySearchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock; failing that, any include
        // with pending work makes this binding pending.
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }


        }

        if (primarySearchView.hasPendingBindings()) {
            return true;
        }
        if (secondarySearchView.hasPendingBindings()) {
            return true;
        }
        if (secondarySearchBar.hasPendingBindings()) {
            return true;
        }
        if (primarySearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Assigns rather than ORs: bit 10 alone passes every read mask and the watcher mask,
            // so other pending bits would add nothing.
            dirtyFlags = 1L << 10;
        }

        // Invalidates the includes as well, so the executeBindingsOn calls redo them fully.
        primarySearchView.invalidateAll();
        secondarySearchView.invalidateAll();
        secondarySearchBar.invalidateAll();
        primarySearchBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the id passed to updateRegistration for ids 0, 1, 3, 4 and 8. Each
        // handler accepts only fieldId 0, a change of the whole observable, and returns false
        // otherwise, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((ObservableField)object, (int)fieldId);
            case 1:
                return onChangeViewModelSubTitleText((ObservableField)object, (int)fieldId);
            case 2:
                return onChangeIncludeTitleM((TextValueBindingBase)object, (int)fieldId);
            case 3:
                return onChangeViewModelHeaderText((ObservableField)object, (int)fieldId);
            case 4:
                return onChangeViewModelSearchText((ObservableField)object, (int)fieldId);
            case 5:
                return onChangeIncludeSearch((TextFieldBindingBase)object, (int)fieldId);
            case 6:
                return onChangeIncludeSearchM((TextValueBindingBase)object, (int)fieldId);
            case 7:
                return onChangeIncludeLost((TextFieldBindingBase)object, (int)fieldId);
            case 8:
                return onChangeViewModelErrorLiveData((ObservableField)object, (int)fieldId);
        }

    return false;

}

    private boolean onChangeViewModelTitleText(ObservableField error, int someId) {
        // Local id 0 is the id e() gives titleText, so this marks bit 0x1.
        if (someId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }

            return true;
        }
        return false;


    }


    /**
     * Handles local id 1, which executeBindings registers on errorText. Bit 0x2 sends the next
     * pass into the 0x602 read and primarySearchView.
     */
    private boolean onChangeViewModelSubTitleText(ObservableField<String> observableField, int i) {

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
    /**
     * Local id 3 is buttonText: bit 0x8 selects the 0x608 read and primarySearchBar.
     */
    private boolean onChangeViewModelHeaderText(ObservableField<String> observableField, int i) {

        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        return true;

    }


    /**
     * Local id 4 is hintText: bit 0x10 selects the 0x610 read and secondarySearchBar.
     */
    private boolean onChangeViewModelSearchText(ObservableField observableField, int i) {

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

    /**
     * Local id 8 is subtitleText: bit 0x100 selects the 0x700 read and secondarySearchView.
     */
    private boolean onChangeViewModelErrorLiveData(ObservableField observableField, int i) {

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
        // The model is stored before the bit is set, so a rebind that is already scheduled reads
        // the new model.
        this.viewModel = loaderTaskViewModel;
        synchronized (this) {

            dirtyFlags |= 512;
        }

        // 1 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Hands the value H returns for searchEditText to titleText. Nothing happens while
     * viewModel or its titleText is null.
     */
    public InverseBindingListener textListener  = new InverseBindingListener() {

        @Override
        public void onChange() {

            String Key = TextViewBindingAdapter.getTextString(searchEditText);

            LoaderTaskViewModel  loaderTaskViewModel = viewModel;

            // Writing titleText fires its listener, which sets bit 0x1 and rebinds. The adapter's
            // setText then sees the same text and leaves the edit text and its cursor alone.
            if(loaderTaskViewModel != null) {

                ObservableField<String> observableField = loaderTaskViewModel.titleText;

                if(observableField != null) {
                    observableField.set(Key);
                }
            }

        }

    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false, and the value is ignored.
        if (1 == variableId) {
            setViewModel((LoaderTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
