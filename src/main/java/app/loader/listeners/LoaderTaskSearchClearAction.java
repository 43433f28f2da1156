package app.loader.listeners;

import android.text.Editable;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

import app.ui.home.CoroutineUtilsKt;

import w.r.c.j;

public final class LoaderTaskSearchClearAction extends w.r.c.k implements w.r.b.a {
    public final LoaderTaskSearchFragment fragment;

    public LoaderTaskSearchClearAction(LoaderTaskSearchFragment loaderTaskSearchFragment) {
        super(0);
        this.fragment = loaderTaskSearchFragment;
    }

    /**
     * Clears the search field, then resets its input. Any exception is printed and swallowed, so a
     * failed clear leaves the screen as it is.
     */
    @Override
    public Object invoke() {
        try {
            q.b.h.k keyword = this.fragment.getBinding().searchLayout.keyword;
            j.d(keyword, "binding.searchLayout.keyword");
            Editable text = keyword.getText();
            // With no text to clear, resetInput still runs.
            if (text != null) {
                text.clear();
            }
            MaskedEditText maskedEditText = this.fragment.getBinding().searchLayout.keyword;
            j.d(maskedEditText, "binding.searchLayout.keyword");
            CoroutineUtilsKt.hideKeyboard(maskedEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return w.m.a;
    }
}
