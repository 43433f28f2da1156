/*
 * Holds what LoginPhoneBinding shares with callers: the view model, the login button and phone
 * input as fields, an abstract setViewModel, and an inflate factory for fragment_login_phone that
 * uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;

public abstract class LoginPhoneBindingBase extends ViewDataBinding{


    /**
     * Read by LoginPhoneBinding on each pass and by its text listener; setViewModel assigns it.
     */
    public LoginViewModel viewModel;

    public final CircularProgressButton loginButton;
    public final TextInputEditText phoneInput;

    public static final int DEFAULT_INCLUDE = 0;

    /**
     * Of the views passed, only loginButton and phoneInput are kept. The guidelines, progress bar,
     * root layout, input container, message and title are accepted without being stored.
     */
    public LoginPhoneBindingBase(Object bindingComponent,
                                    View root,
                                    int i,

                                    TextView displayMessage,
                                    Guideline endGuide,
                                    Guideline startGuide,
                                    Guideline topGuide,

                                    CircularProgressButton loginButton,
                                    ProgressBar loginProgressBar,
                                    ConstraintLayout loginRoot,

                                    TextInputLayout phoneInputContainer,
                                    TextInputEditText phoneInput,

                                    AppCompatTextView tvTitle
                                    ) {

        super(bindingComponent,root,i);

        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);

    /**
     * Inflates fragment_login_phone without a parent and without attaching to one.
     */
    public static LoginPhoneBindingBase inflate(LayoutInflater inflater) {
        // The returned root has no parent, so the caller adds it to a container or uses it as a
        // fragment's view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, null, false, DataBindingUtil.getDefaultComponent());
    }
}
