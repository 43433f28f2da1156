/*
 * Runs one repeat tick of a held button. It moves the owner's value by currentSpeed in the flagged
 * direction, notifies the listener, updates the speed and reposts itself after counterDelay. The
 * loop ends on the first tick that finds both direction flags false, which the touch listeners
 * arrange on release.
 */
package app.counter;

/**
 * A counter runnable,
 * which is responsible for incrementing or
 * decrementing the counter value.
 */
public final class CounterRunnable implements Runnable {
    public final Counter owner;

    /**
     * Constructs a counter runnable.
     *
     * @param owner the counter
     */
    public CounterRunnable(Counter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long newCounterValue;
        if (owner.isIncrementing) {
            newCounterValue = owner.currentValue;
            // With a max bound, a step that would pass it is not taken. Example: value 95, max 100
            // and speed 10 leave the value at 95 unless isCycle wraps it to minRange, or to 0.
            // pressDuration grows only when a real step is taken.
            if (owner.maxRange != -1) {
                if (newCounterValue + owner.currentSpeed <= owner.maxRange) {
                    newCounterValue += owner.currentSpeed;
                    owner.pressDuration += owner.currentSpeed;
                } else if (owner.isCycle) {
                    if (owner.minRange != -1) {
                        newCounterValue = owner.minRange;
                    } else {
                        newCounterValue = 0;
                    }
                }
            } else {
                newCounterValue += owner.currentSpeed;
                owner.pressDuration += owner.currentSpeed;
            }

            // The listener is called only when the value changed, so a step blocked at a bound is
            // silent.
            if (newCounterValue != owner.currentValue) {
                owner.currentValue = newCounterValue;
                Counter.Listener listener = owner.listener;
                if (listener != null) {
                    listener.onIncremented(owner.incrementalView, newCounterValue);
                }
            }

            owner.adjustSpeed();
        } else if (owner.isDecrementing) {
            newCounterValue = owner.currentValue;
            // Mirrors the increment branch: a step below minRange is skipped, or wraps to
            // maxRange, or to 0 if maxRange is unset.
            if (owner.minRange != -1) {
                if (newCounterValue - owner.currentSpeed >= owner.minRange) {
                    newCounterValue -= owner.currentSpeed;
                    owner.pressDuration += owner.currentSpeed;
                } else if (owner.isCycle) {
                    if (owner.maxRange != -1) {
                        newCounterValue = owner.maxRange;
                    } else {
                        newCounterValue = 0;
                    }
                }
            } else {
                newCounterValue -= owner.currentSpeed;
                owner.pressDuration += owner.currentSpeed;
            }

            if (newCounterValue != owner.currentValue) {
                owner.currentValue = newCounterValue;
                Counter.Listener listener = owner.listener;
                if (listener != null) {
                    listener.onDecremented(owner.decrementalView, newCounterValue);
                }
            }

            owner.adjustSpeed();
        } else {
            // With neither flag set, returning without a repost stops the loop.
            return;
        }

        // Reposting here keeps the ticks coming while either flag stays set.
        owner.handler.postDelayed(this, owner.counterDelay);
    }
}
