package app.counter;

import android.view.MotionEvent;
import android.view.View;

/**
 * When the finger lifts during an increment hold, resets the speed and press duration and clears
 * the flag, so the runnable stops at its next tick; returning false leaves the event to the view.
 */
public final class IncrementTouchListener implements View.OnTouchListener {
    public final Counter owner;

    public IncrementTouchListener(Counter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.isIncrementing) {
                owner.currentSpeed = 3;
                owner.pressDuration = 0;
                owner.isIncrementing = false;
            }
        }
        return false;
    }
}
