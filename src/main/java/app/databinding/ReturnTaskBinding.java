/*
 * Binds the return vehicle screen to a ReturnTaskViewModel. Five ObservableField<String> values
 * from the view model feed two included spinner bindings, two included count bindings and the
 * vehicleNumberPlate edit text. Each observable change sets its own dirty bit, setViewModel sets
 * 0x200 and invalidateAll sets 0x400. executeBindings reads and re-registers only the observables
 * whose bit, 0x200 or 0x400 is set, pushes those values out, and then flushes the four included
 * bindings. Text typed into vehicleNumberPlate goes back into the view model through
 * viewModelListener.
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
import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel;

public class ReturnTaskBinding extends ReturnTaskBindingBase  {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // All four layouts are included under the root (slot 0) and land in slots 2 to 5. Slot 2
        // becomes spinnerVehicleType and slot 3 becomes spinnerGateNumber.
        INCLUDES.setIncludes(0, new String[] { "view_spinner_layout", "view_spinner_layout", "view_vehicle_data_recording", "view_vehicle_data_recording" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.view_spinner_layout, R.layout.view_spinner_layout, R.layout.view_vehicle_data_recording, R.layout.view_vehicle_data_recording });
        // Slot 6 is the only plain view found by id; slot 1, vehicleNumberPlate, has bound
        // expressions and needs no entry.
        VIEW_IDS.put(R.id.phoneNumber, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Two-way link for vehicleNumberPlate: the typed text is written into getVehicleNumberField().
     * That field then fires local field 0, sets bit 0x1, and the next pass writes the same text
     * back to the view. With no view model or a null field the edit is dropped.
     */
    public InverseBindingListener viewModelListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(vehicleNumberPlate);
            ReturnTaskViewModel viewModel = ReturnTaskBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> phoneTextData = viewModel.getVehicleNumberField();
                if (phoneTextData != null) {
                    phoneTextData.set(newValue);
                }
            }
        }
    };
    /**
     * Every bit set until the constructor's invalidateAll leaves only 0x400.
     */
    public long dirtyFlags = -1;

    public ReturnTaskBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, INCLUDES, VIEW_IDS));
    }

    // The views are looked up once and handed over here.
    private ReturnTaskBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 9 local fields, ids 0 to 8, matching the cases in onFieldChange. Slot 1 is vehicleNumberPlate
        // and slot 6 the phone TextInputLayout.
        super(_bindingComponent, _root, 9, ((TextInputLayout) bindings[6]), ((TextValueBindingBase) bindings[3]), ((TextValueBindingBase) bindings[2]), ((TextFieldBindingBase) bindings[4]), ((TextFieldBindingBase) bindings[5]), ((TextInputEditText) bindings[1]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Slots 4 and 5 become tarpaalCount and totesCount. Linking each included binding to this
        // one routes a child's rebind request through this binding.
        setContainedBinding(this.spinnerGateNumber);
        setContainedBinding(this.spinnerVehicleType);
        setContainedBinding(this.tarpaalCount);
        setContainedBinding(this.totesCount);
        this.vehicleNumberPlate.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh always includes the watcher step guarded
            // by 0x400.
            this.dirtyFlags = 0x400;
        }
        // All four children are invalidated so a full refresh reaches their views as well.
        spinnerVehicleType.invalidateAll();
        spinnerGateNumber.invalidateAll();
        tarpaalCount.invalidateAll();
        totesCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any child counts as pending here, since only this binding's pass flushes
        // it.
        if (spinnerVehicleType.hasPendingBindings()) {
            return true;
        }
        if (spinnerGateNumber.hasPendingBindings()) {
            return true;
        }
        if (tarpaalCount.hasPendingBindings()) {
            return true;
        }
        if (totesCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit per case: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8, 4 gives 0x10, 5 gives
        // 0x20, 6 gives 0x40, 7 gives 0x80, 8 gives 0x100. Bits 0x4, 0x20, 0x40 and 0x80 appear in
        // no mask that executeBindings tests, so they only mark the binding pending.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneText((ObservableField) object, fieldId);
            case 1 :
                return onChangeSecondSpinnerText((ObservableField) object, fieldId);
            case 2 :
                return onChangeSecondSpinner((TextValueBindingBase) object, fieldId);
            case 3 :
                return onChangeSecondFieldText((ObservableField) object, fieldId);
            case 4 :
                return onChangeFirstFieldText((ObservableField) object, fieldId);
            case 5 :
                return onChangeFirstField((TextFieldBindingBase) object, fieldId);
            case 6 :
                return onChangeFirstSpinner((TextValueBindingBase) object, fieldId);
            case 7 :
                return onChangeSecondField((TextFieldBindingBase) object, fieldId);
            case 8 :
                return onChangeFirstSpinnerText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableField phoneTextData, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object; every onChange
        // helper below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondSpinnerText(ObservableField secondSpinnerTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondSpinner(TextValueBindingBase SecondSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondFieldText(ObservableField secondFieldTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstFieldText(ObservableField firstFieldTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstField(TextFieldBindingBase FirstField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstSpinner(TextValueBindingBase FirstSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondField(TextFieldBindingBase SecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstSpinnerText(ObservableField firstSpinnerTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReturnTaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every read mask, so a new view model makes the next pass re-read all
            // five observables.
            this.dirtyFlags |= 0x200;
        }
        // 1 is the same variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock lets a change during this pass set a fresh bit
            // and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReturnTaskViewModel viewModel = this.viewModel;
        String phoneText = null;
        String secondSpinnerText = null;
        String secondFieldText = null;
        String firstFieldText = null;
        String firstSpinnerText = null;

        // Each observable is read (and re-registered) when its own flag or the view model flag is set.
        if ((dirtyFlags & 0x71bL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> phoneTextData = null;
                if (viewModel != null) {
                    phoneTextData = viewModel.getVehicleNumberField();
                }
                // Registering null when there is no view model drops the earlier observable in
                // slot 0, so a replaced view model stops driving this binding.
                updateRegistration(0, phoneTextData);
                if (phoneTextData != null) {
                    phoneText = (String) phoneTextData.get();
                }
            }
            // 0x602 is 0x400 or 0x200 or the vehicle type bit 0x2; the masks below follow the same
            // pattern with 0x8, 0x10 and 0x100.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> secondSpinnerTextData = null;
                if (viewModel != null) {
                    secondSpinnerTextData = viewModel.getVehicleTypeField();
                }
                updateRegistration(1, secondSpinnerTextData);
                if (secondSpinnerTextData != null) {
                    secondSpinnerText = (String) secondSpinnerTextData.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> secondFieldTextData = null;
                if (viewModel != null) {
                    secondFieldTextData = viewModel.getTotsField();
                }
                updateRegistration(3, secondFieldTextData);
                if (secondFieldTextData != null) {
                    secondFieldText = (String) secondFieldTextData.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> firstFieldTextData = null;
                if (viewModel != null) {
                    firstFieldTextData = viewModel.getTarpalField();
                }
                updateRegistration(4, firstFieldTextData);
                if (firstFieldTextData != null) {
                    firstFieldText = (String) firstFieldTextData.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> firstSpinnerTextData = null;
                if (viewModel != null) {
                    firstSpinnerTextData = viewModel.getDockField();
                }
                updateRegistration(8, firstSpinnerTextData);
                if (firstSpinnerTextData != null) {
                    firstSpinnerText = (String) firstSpinnerTextData.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a local left null because its read was
        // skipped is never pushed out. Example: a dock field change sets only 0x100, so only
        // spinnerGateNumber receives new text.
        if ((dirtyFlags & 0x700L) != 0) {
            this.spinnerGateNumber.setText(firstSpinnerText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.spinnerVehicleType.setText(secondSpinnerText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.tarpaalCount.setText(firstFieldText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.totesCount.setText(secondFieldText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.vehicleNumberPlate, phoneText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full refresh; a new view model alone (0x200) does not reattach
            // the watcher.
            TextViewBindingAdapter.setTextWatcher(this.vehicleNumberPlate, null, null, null, viewModelListener);
        }
        // Called after the setText calls above, so the children apply the new values in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.spinnerVehicleType);
        ViewDataBinding.executeBindingsOn(this.spinnerGateNumber);
        ViewDataBinding.executeBindingsOn(this.tarpaalCount);
        ViewDataBinding.executeBindingsOn(this.totesCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ReturnTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
