/*
 * Two-way binds the phone login screen's phone-number field to LoginViewModel.phoneNumber.
 * Observable changes set bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4; each only
 * marks dirtyFlags and requests a rebind. executeBindings takes and clears the bits, refreshes
 * phoneInput when any is set and attaches textListener only on 0x4. textListener copies typed text
 * back into phoneNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;

public class LoginPhoneBinding extends LoginPhoneBindingBase{


    /**
     * Slots for views reached by id. The root at 0 and phoneInput at 1 have no entry and are found
     * by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    static {

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.loginRoot, 2);
        VIEW_IDS.put(R.id.guidelineStart, 3);
        VIEW_IDS.put(R.id.guidelineEnd, 4);
        VIEW_IDS.put(R.id.guidelineTop, 5);
        VIEW_IDS.put(R.id.tvTitle, 6);
        VIEW_IDS.put(R.id.displayMessage, 7);
        VIEW_IDS.put(R.id.phoneNumber, 8);
        VIEW_IDS.put(R.id.loginBtn, 9);
        VIEW_IDS.put(R.id.loginProgressBar, 10);


    }



    public LoginPhoneBinding(DataBindingComponent bindingComponent,
                        View root
    ) {
        // 11 slots: the root, the phone input and the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private LoginPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // One local observable id, used for phoneNumber.
        super(bindingComponent,root, 1,


                (TextView) bindings[7],
                (Guideline) bindings[4],
                (Guideline) bindings[3],
                (Guideline) bindings[5],

                (CircularProgressButton) bindings[9],
                (ProgressBar) bindings[10],

                (ConstraintLayout) bindings[2],

                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[1],
                (AppCompatTextView) bindings[6]

        ) ;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the root and phoneInput.
        this.phoneInput.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock keeps a bit that is set during this pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField<String> observableField0 = null;
        LoginViewModel loginViewModel = this.viewModel;
        // Example: a typed digit sets phoneNumber, and its listener sets 0x1. This pass then
        // re-reads the field and writes it back, but the adapter sees equal text and leaves
        // phoneInput and its cursor untouched. Because 0x1 fails the 4 mask, no second watcher is
        // attached.
        if ((dirtyFlags & 7L) != 0L) {
            if (loginViewModel != null) {
                observableField0 = loginViewModel.phoneNumber;
            }

            // Moves the local id 0 listener to the current phoneNumber field, or removes it when
            // the view model is null.
            updateRegistration(0, observableField0);
            String search = null;
            if (observableField0 != null) {
                search = (String)observableField0.get();
            }
            TextViewBindingAdapter.setText(this.phoneInput, search);
        }

        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.textListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 passes both masks, so the next pass sets the text and attaches the watcher.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object objectCheck, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelSearchText((ObservableField)objectCheck, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1. Other ids return false,
        // so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            // Bit 0x2 passes mask 7 only, so a new model updates the text but does not re-attach
            // the watcher.
            this.dirtyFlags |= 0x02L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }


    /**
     * The constructor's invalidateAll replaces this with 4, so the starting value never reaches
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public InverseBindingListener textListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String key = TextViewBindingAdapter.getTextString(LoginPhoneBinding.this.phoneInput);
            LoginViewModel loginViewModelx = viewModel;
            // Does nothing while the view model or its phoneNumber is null, so typing before
            // setViewModel is not stored.
            if (loginViewModelx != null) {
                ObservableField<String> observableField = loginViewModelx.phoneNumber;
                if (observableField != null) {
                    observableField.set(key);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false and leaves the view model unchanged.
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
