/*
 * Forwards each change of the out-of-stock switch to the owning sheet's updateControls with the
 * new checked state. The same switch later decides whether the sheet reports 0 as the count.
 */
package app.loader.listeners;

import com.suke.widget.SwitchButton;

public final class OutOfStockCheckedListener
        implements SwitchButton.OnCheckedChangeListener {
    private final QuantityDifferentialBottomSheet owner;

    @Override
    public final void onCheckedChanged(SwitchButton btn, boolean isChecked) {
        this.owner.updateControls(isChecked);
    }

    public OutOfStockCheckedListener(
            QuantityDifferentialBottomSheet owner) {
        this.owner = owner;
    }
}
