/*
 * Two-way binds the login screen's password field to LoginViewModel.password. In dirtyFlags, bit
 * 0x1 marks a password change, 0x2 a new view model and 0x4 a full invalidation. executeBindings
 * reads and clears these bits, refreshes the edit text when any of them is set, and attaches the
 * text watcher only on 0x4. textListener carries typing back into password, whose registration
 * under local id 0 then reports it as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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

public class LoginBinding extends LoginBindingBase {


    /**
     * Ids for views kept only as references. The root at slot 0 and the bound edit text at slot 1
     * have no entry and are found by their binding tags.
     */
    public static final  SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put( R.id.scrollView2, 2);
        VIEW_IDS.put( R.id.loginRoot, 3);
        VIEW_IDS.put( R.id.guidelineStart, 4);
        VIEW_IDS.put( R.id.guidelineEnd, 5);
        VIEW_IDS.put( R.id.guidelineTop, 6);
        VIEW_IDS.put( R.id.imageViewBack, 7);
        VIEW_IDS.put( R.id.tvTitle, 8);
        VIEW_IDS.put( R.id.displayMessage, 9);
        VIEW_IDS.put( R.id.password, 10);
        VIEW_IDS.put( R.id.login_btn, 11);
        VIEW_IDS.put( R.id.loginProgressBar, 12);


    }



    public LoginBinding(DataBindingComponent bindingComponent,
                        View root
                ) {
        // 13 slots: the root at 0, the edit text at 1 and the ids at 2 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // 1 is the number of local observable ids; id 0 is the password field.
        super(bindingComponent,root, 1,


                (TextView) bindings[9],
                (Guideline) bindings[5],
                (Guideline) bindings[4],
                (Guideline) bindings[6],

                (AppCompatImageView) bindings[7],

                (CircularProgressButton) bindings[11],
                (ProgressBar) bindings[12],

                (ConstraintLayout) bindings[3],

                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[1],

                (ScrollView) bindings[2],
                (AppCompatTextView) bindings[8]
                        ) ;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the root and the edit text.
        this.inputField.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField<String> observableField0 = null;
        LoginViewModel loginViewModel = this.viewModel;
        // Mask 7 covers all three bits, so a password change, a new view model or a full
        // invalidation each refresh the text. Example: setViewModel alone gives 0x2, which passes
        // 7 but not 4, so the text is set and the watcher is left as it is.
        if ((dirtyFlags & 7L) != 0L) {
            if (loginViewModel != null) {
                observableField0 = loginViewModel.password;
            }

            // Moves the local id 0 listener to the current password field, replacing any earlier
            // one. With a null view model it passes null and drops the listener.
            updateRegistration(0, observableField0);
            String search = null;
            if (observableField0 != null) {
                search = (String)observableField0.get();
            }
            // The adapter skips the write when the text already matches, so echoes from
            // textListener do not reset the field.
            TextViewBindingAdapter.setText(this.inputField, search);
        }

        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textListener);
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
            // Assigns 4, which passes both masks in executeBindings, so the next pass sets the
            // text and attaches the watcher.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object objectCheck, int fieldId) {
        switch (index) {
            case 0:
                // Index 0 is the password registration from executeBindings.
                return onChangeViewModelSearchText((ObservableField)objectCheck, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids are ignored.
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
        // Bit 0x2 makes the next pass re-read password from the new model.
        synchronized (this) {
            this.dirtyFlags |= 0x02L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }
    
    
    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public InverseBindingListener textListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String key = TextViewBindingAdapter.getTextString(LoginBinding.this.inputField);
            LoginViewModel loginViewModelx = viewModel;
            if (loginViewModelx != null) {
                ObservableField<String> observableField = loginViewModelx.password;
                if (observableField != null) {
                    observableField.set(key);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
