/*
 * A single-method callback interface whose implementer is handed a
 * QuantityDifferentialBottomSheet.
 */
package app.returned.ui;

public interface CounterChangeCallback {
    void onCounterChanged(QuantityDifferentialBottomSheet quantityDifferentialBottomSheet);
}
