/*
 * Filters the fragment's breakdownList by the typed text on every change and shows the matches. A
 * breakdown matches when its name contains the text, ignoring case, so typing "ri" keeps "Rice"
 * and "Brinjal". The matches are turned into list items and passed to showItems, and then the
 * adapter is redrawn.
 */
package app.loader.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderBreakdownSearchFragment;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class BreakdownSearchTextWatcher implements TextWatcher {
    private final LoaderBreakdownSearchFragment fragment;

    /**
     * Filtering runs only in onTextChanged, so the other two callbacks do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        Iterable breakdownList = fragment.breakdownList;
        ArrayList filtered = new ArrayList();
        for (Object element : breakdownList) {
            BreakdownEntity breakdown = (BreakdownEntity) element;
            // Null text is replaced by an empty string so that contains never receives null.
            boolean matches = StringsKt.contains(breakdown.getBreakdownName(),
                    s == null ? "" : s, true);
            if (matches) {
                filtered.add(element);
            }
        }
        fragment.showItems(
                (ArrayList) CoroutineUtilsKt.toLoaderListItems(filtered));
        LoaderBreakdownSearchFragment.getNormalRecyclerAdapter(fragment).notifyDataSetChanged();
    }

    public BreakdownSearchTextWatcher(
            LoaderBreakdownSearchFragment fragment) {
        this.fragment = fragment;
    }
}
