/*
 * Declares what LoginBinding shares with callers: the view model variable, five retained views and
 * an abstract setViewModel. inflate returns the binding that data binding creates for the
 * fragment_login layout, using the default binding component, and callers attach its root to a
 * parent themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * Not final: setViewModel in the subclass replaces it, and both executeBindings and
     * textListener read it.
     */
    public LoginViewModel viewModel;
    public final TextView displayMessage;
    public final AppCompatImageView imageViewBack;
    public final CircularProgressButton loginButton;
    public final ConstraintLayout loginRoot;
    public final TextInputEditText inputField;

    public static final int DEFAULT_INCLUDE = 0;

    /**
     * bindingComponent and i go to ViewDataBinding as the component and the count of local
     * observable ids. Of the views, only displayMessage, imageViewBack, loginButton, loginRoot and
     * inputField are stored.
     */
    public LoginBindingBase(Object bindingComponent,
                               View root,
                               int i,

                               TextView displayMessage,
                               Guideline endGuide,
                               Guideline startGuide,
                               Guideline topGuide,
                               AppCompatImageView imageViewBack,

                               CircularProgressButton loginButton,
                               ProgressBar loginProgressBar,
                               ConstraintLayout loginRoot,
                               TextInputLayout input,
                               TextInputEditText inputField,

                               ScrollView scrollView2,
                               AppCompatTextView tvTitle) {
        super(bindingComponent,
                root,
                i);

        this.displayMessage = displayMessage;
        this.imageViewBack = imageViewBack;
        this.loginButton = loginButton;
        this.loginRoot = loginRoot;
        this.inputField = inputField;


    }



    public abstract void setViewModel(LoginViewModel loginViewModel);

    /**
     * Inflates fragment_login without a parent and without attaching to one.
     */
    public static LoginBindingBase inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout params are not generated, so the caller's
        // container supplies them when the root is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
