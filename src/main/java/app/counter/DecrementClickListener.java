/*
 * Handles a single tap on the decrement view. It vibrates first, then lowers the value by
 * counterStep within minRange, wrapping when isCycle is set, and notifies the listener only when
 * the value changed.
 */
package app.counter;

import android.view.View;

public final class DecrementClickListener implements View.OnClickListener {
    public final Counter owner;

    public DecrementClickListener(Counter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Counter.vibrate(owner);

        long newCounterValue = owner.currentValue;
        if (owner.minRange != -1) {
            // Example: value 2, min 0 and step 5 give 2 - 5, which is below 0, so the value stays
            // 2 unless cycling moves it to maxRange, or to 0.
            if (newCounterValue - owner.counterStep >= owner.minRange) {
                newCounterValue -= owner.counterStep;
            } else if (owner.isCycle) {
                newCounterValue = owner.maxRange != -1 ? owner.maxRange : 0;
            }
        } else {
            newCounterValue -= owner.counterStep;
        }

        if (newCounterValue != owner.currentValue) {
            owner.currentValue = newCounterValue;
            Counter.Listener listener = owner.listener;
            if (listener != null) {
                listener.onDecremented(owner.decrementalView, newCounterValue);
            }
        }
    }
}
