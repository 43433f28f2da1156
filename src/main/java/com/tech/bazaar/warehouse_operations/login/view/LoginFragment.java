/*
 * Shows the phone-number login screen. The constructor sets up a LoginViewModel that is created
 * lazily and whose store belongs to this fragment, through OwnerFragmentProvider and
 * ViewModelStoreProvider. onCreateView inflates the layout and binds the view model to it. It then
 * attaches a click handler to the login button and starts a state collector on the view's
 * lifecycle. setupHeader and setupToolbar hide the shared bottom group and the toolbar, so this
 * screen shows neither.
 */
package com.tech.bazaar.warehouse_operations.login.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.warehouse_operations.R;
import app.warehouse.repository.TagLogger;
import app.login.di.LoginFragmentStateCollector;
import app.ui.home.CoroutineUtilsKt;
import app.databinding.LoginPhoneBindingBase;
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginFragment extends HiltLoginFragment {
    public static final int DEFAULT_VALUE;
    public LoginPhoneBindingBase binding;
    public final Lazy viewModel$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginFragment() {
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // Nothing is created here; the view model is built or fetched on the first getValue. The
        // owner chain leads back to this fragment, so the instance is scoped to it.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreProvider(ownerFragmentProvider), null);
        String simpleName = LoginFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        Intrinsics.checkNotNullParameter(simpleName, "tag");
        new TagLogger(simpleName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = LoginPhoneBindingBase.DEFAULT_INCLUDE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        LoginPhoneBindingBase loginPhoneBindingBase = LoginPhoneBindingBase.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(loginPhoneBindingBase, "FragmentLoginPhoneBinding.inflate(inflater)");
        this.binding = loginPhoneBindingBase;
        // inflate's result was checked non-null just above, so this guard against an uninitialized
        // binding only throws if that check is bypassed.
        if (loginPhoneBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // getValue creates the view model if the fragment's store has none yet, or returns the
            // one it already holds.
            loginPhoneBindingBase.setViewModel((LoginViewModel) this.viewModel$delegate.getValue());
            binding.loginButton.setOnClickListener(new LoginButtonClickListener(this));
            // The view lifecycle's scope, not the fragment's, is used, so the collector pauses
            // while the view is below started and is cancelled when the view is destroyed.
            LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
                    .launchWhenStarted(new LoginFragmentStateCollector(this, null));
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View view = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reads the same lazy that onCreateView binds to the layout, so callers get the instance the
     * layout shows.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupHeader(Group group, TextView textView) {
        Intrinsics.checkNotNullParameter(group, "contBottom");
        Intrinsics.checkNotNullParameter(textView, "bottomButton");
        // Only the group is hidden; bottomButton is checked for null but left unchanged.
        CoroutineUtilsKt.hide(group);
    }

    @Override
    public void setupToolbar(BazaarToolbar bazaarToolbar) {
        Intrinsics.checkNotNullParameter(bazaarToolbar, "toolbar");
        // The whole toolbar is hidden on the phone screen.
        CoroutineUtilsKt.hide(bazaarToolbar);
    }

    @Override
    public int getStatusBarColor() {
        // The status bar uses the base class's white color.
        return getWhiteColor();
    }

    @Override
    public void onCleanup() {
    }
}
