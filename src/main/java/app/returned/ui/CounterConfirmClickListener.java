/*
 * Handles the confirm button of the quantity bottom sheet. It passes the counter's current value
 * to the sheet's countSelectedCallback and then dismisses the sheet.
 */
package app.returned.ui;

import android.view.View;

import app.counter.Counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CounterConfirmClickListener implements View.OnClickListener {
    public final QuantityDifferentialBottomSheet dialog;

    public CounterConfirmClickListener(QuantityDifferentialBottomSheet quantityDifferentialBottomSheet) {
        this.dialog = quantityDifferentialBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuantityDifferentialBottomSheet quantityDifferentialBottomSheet = this.dialog;
        Function1<? super Integer, Unit> function1 = quantityDifferentialBottomSheet.countSelectedCallback;
        // When no callback has been set, the click does nothing and the sheet stays open.
        if (function1 != null) {
            Counter counter = quantityDifferentialBottomSheet.counterHandler;
            if (counter != null) {
                // currentValue is cast to int before boxing, and the sheet is dismissed only after
                // the callback returns.
                function1.invoke(Integer.valueOf((int) counter.currentValue));
                this.dialog.dismiss();
                return;
            } else {
                // If counterHandler was never initialized while a callback is present, an
                // UninitializedPropertyAccessException is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("counterHandler");
                throw null;
            }
        }
    }
}
