package app.counter;

import android.view.View;

/**
 * On a long press, sets the decrement flag and schedules the shared repeat runnable after
 * counterDelay; returning false leaves the long press unconsumed.
 */
public final class DecrementHoldListener implements View.OnLongClickListener {
    public final Counter owner;

    public DecrementHoldListener(Counter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        owner.isDecrementing = true;
        owner.handler.postDelayed(owner.pressRunnable, owner.counterDelay);
        return false;
    }
}
