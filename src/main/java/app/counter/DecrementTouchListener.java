/*
 * When the finger lifts during a decrement hold, resets the speed and press duration and clears
 * the flag, so the runnable stops at its next tick; returning false leaves the event to the view.
 */
package app.counter;

import android.view.MotionEvent;
import android.view.View;

public final class DecrementTouchListener implements View.OnTouchListener {
    public final Counter owner;

    public DecrementTouchListener(Counter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.isDecrementing) {
                owner.currentSpeed = 3;
                owner.pressDuration = 0;
                owner.isDecrementing = false;
            }
        }
        return false;
    }
}
