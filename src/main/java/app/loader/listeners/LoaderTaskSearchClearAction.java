/*
 * Zero-argument callback for the task search screen that empties the keyword field and hides the
 * keyboard; any exception is printed and swallowed, and Unit is returned either way.
 */
package app.loader.listeners;

import android.text.Editable;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

import app.ui.home.CoroutineUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoaderTaskSearchClearAction extends Lambda implements Function0 {
    public final LoaderTaskSearchFragment fragment;

    public LoaderTaskSearchClearAction(LoaderTaskSearchFragment loaderTaskSearchFragment) {
        super(0);
        this.fragment = loaderTaskSearchFragment;
    }

    @Override
    public Object invoke() {
        try {
            MaskedEditText keyword = this.fragment.getBinding().searchLayout.keyword;
            Intrinsics.checkNotNullExpressionValue(keyword, "binding.searchLayout.keyword");
            Editable text = keyword.getText();
            // getText may be null; clearing is then skipped, but the keyboard is still hidden.
            if (text != null) {
                text.clear();
            }
            MaskedEditText maskedEditText = this.fragment.getBinding().searchLayout.keyword;
            Intrinsics.checkNotNullExpressionValue(maskedEditText, "binding.searchLayout.keyword");
            CoroutineUtilsKt.hideKeyboard(maskedEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
