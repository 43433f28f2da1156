/*
 * Filters the breakdown search list when the text changes. Each change builds a new list from the
 * fragment's breakdowns, keeping those whose name contains the text with case ignored, and passes
 * it to showBreakdowns before the adapter is told all rows changed. The before and after callbacks
 * do nothing.
 */
package app.returned.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnBreakdownSearchFragment;
import app.ui.home.CoroutineUtilsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;

public final class BreakdownSearchTextWatcher implements TextWatcher {
    public final ReturnBreakdownSearchFragment breakdownFragment;

    public BreakdownSearchTextWatcher(ReturnBreakdownSearchFragment breakdownFragment) {
        this.breakdownFragment = breakdownFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ReturnBreakdownSearchFragment returnBreakdownSearchFragment = this.breakdownFragment;
        Iterable list = returnBreakdownSearchFragment.breakdowns;
        ArrayList arrayList = new ArrayList();
        // Case-insensitive match of each breakdown name against the typed text
        for (Object obj : list) {
            // Null text counts as empty, and an empty needle matches every name, so a cleared
            // field keeps all breakdowns. Example: typing "bo" keeps "Box" and "Robot".
            if (StringsKt.contains(((BreakdownEntity) obj).getBreakdownName(), s != null ? s : "", true)) {
                arrayList.add(obj);
            }
        }
        returnBreakdownSearchFragment.showBreakdowns((ArrayList) CoroutineUtilsKt.toMutableList(arrayList));
        ReturnBreakdownSearchFragment.getAdapter(this.breakdownFragment).notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
