/*
 * Clears the keyword field of the task search screen and then hides the soft keyboard.
 */
package app.returned.ui;

import android.text.Editable;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskSearchFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchKeywordAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReturnTaskSearchFragment fragment;

    public ClearSearchKeywordAction(ReturnTaskSearchFragment returnTaskSearchFragment) {
        super(0);
        this.fragment = returnTaskSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Both steps share one try block. Any exception, for example when reading the binding, is
        // printed and swallowed. A failure while clearing therefore skips hiding the keyboard but
        // never reaches the caller.
        try {
            Editable text = this.fragment.getBinding().searchLayout.keyword.getText();
            // A null Editable is skipped, and the keyboard is still hidden.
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
