/*
 * Handles a single tap on the increment view. It raises the value by counterStep within maxRange,
 * wrapping when isCycle is set, notifies the listener on change, and then vibrates whether or not
 * the value moved.
 */
package app.counter;

import android.view.View;

public final class IncrementClickListener implements View.OnClickListener {
    public final Counter owner;

    public IncrementClickListener(Counter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        long newCounterValue = owner.currentValue;
        if (owner.maxRange != -1) {
            // Example: value 9, max 10 and step 2 give 11, which passes 10, so the value stays 9,
            // or becomes minRange (0 if unset) when cycling.
            if (newCounterValue + owner.counterStep <= owner.maxRange) {
                newCounterValue += owner.counterStep;
            } else if (owner.isCycle) {
                newCounterValue = owner.minRange != -1 ? owner.minRange : 0;
            }
        } else {
            newCounterValue += owner.counterStep;
        }

        if (newCounterValue != owner.currentValue) {
            owner.currentValue = newCounterValue;
            Counter.Listener listener = owner.listener;
            if (listener != null) {
                listener.onIncremented(owner.incrementalView, newCounterValue);
            }
        }

        Counter.vibrate(owner);
    }
}
