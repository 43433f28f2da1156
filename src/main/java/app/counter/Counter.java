/*
 * Drives a numeric counter from an increment view and a decrement view. A tap moves the value by
 * counterStep. A long press sets a direction flag and posts pressRunnable, which keeps stepping by
 * currentSpeed every counterDelay milliseconds until a touch-up clears the flag. All state sits in
 * public mutable fields that the listener classes and the runnable read and write directly, so
 * they all run on the thread whose looper the handler uses. Instances come only from
 * Builder.build(), which needs a context, and every value change is reported through Listener.
 */
package app.counter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class Counter {

    /**
     * Either view may be null, and then no listeners are attached to it.
     */
    public final View incrementalView;
    public final View decrementalView;
    /**
     * A value of -1 means this side of the range has no bound, so -1 itself cannot act as a real
     * bound; the same holds for maxRange.
     */
    public long minRange;
    public long maxRange;
    /**
     * The value reported to the listener; only the click listeners and pressRunnable change it.
     */
    public long currentValue;
    /**
     * Step for a single tap; a hold steps by currentSpeed instead.
     */
    public long counterStep;
    /**
     * Milliseconds between repeat ticks, and also the wait before the first tick after a long
     * press.
     */
    public int counterDelay;
    /**
     * When true, a step past a set bound jumps to the other bound, or to 0 if that bound is -1.
     */
    public boolean isCycle;
    public final Listener listener;
    /**
     * Used only to look up the vibrator service; the constructor rejects null.
     */
    public Context context;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * Counter.
     */
    public final Handler handler = new Handler();
    /**
     * Direction flags of a hold: the runnable steps up while isIncrementing is set, otherwise down
     * while isDecrementing is set, and stops when both are false.
     */
    public boolean isIncrementing;
    public boolean isDecrementing;
    /**
     * Per-tick step during a hold; the touch listeners reset it to 3 on release.
     */
    public long currentSpeed = 3L;
    /**
     * Sum of the steps taken in the current hold, which adjustSpeed maps to a new speed; reset to
     * 0 on touch-up.
     */
    public long pressDuration;

    /**
     * A single runnable serves both directions, which it reads from the two flags.
     */
    public final Runnable pressRunnable = new CounterRunnable(this);

    {
        // These defaults are overwritten by the constructor with the builder's values.
        minRange = -1;
        maxRange = -1;
        counterStep = 1;
        counterDelay = 50;
        currentSpeed = 3;
    }

    /**
     * Called on every value change, and also once for each direction when the counter is built.
     */
    public interface Listener {
        void onIncremented(View view, long currentValue);

        void onDecremented(View view, long currentValue);
    }

    /**
     * Plays a 100 ms one-shot vibration, through VibrationEffect from API 26 and the older
     * duration call below that; any exception is printed and swallowed, so the click listener
     * still goes on to change the value.
     */
    public static void vibrate(Counter counter) {
        try {
            Vibrator v = ContextCompat.getSystemService(counter.context, Vibrator.class);
            if (v != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    v.vibrate(100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The longer a button is held, the larger the repeat step becomes
    public void adjustSpeed() {
        // Example: at speed 3 each tick adds 3 to pressDuration, so after 10 ticks it reaches 30
        // and the speed becomes 5. Eight more ticks reach 70 and give speed 10, and five more
        // reach 120 and give speed 30. From 200 on the method returns early, leaving the speed at
        // 30.
        long speed;
        if (pressDuration < 30) {
            speed = 3;
        } else if (pressDuration < 70) {
            speed = 5;
        } else if (pressDuration < 120) {
            speed = 10;
        } else if (pressDuration < 200) {
            speed = 30;
        } else {
            return;
        }

        currentSpeed = speed;
    }

    /**
     * True while a hold in either direction is active.
     */
    public boolean isHolding() {
        return isIncrementing || isDecrementing;
    }

    public void stopPressing() {
        isIncrementing = false;
        isDecrementing = false;
    }

    /** Same as isHolding: a held button is still repeating. */
    public boolean isRunning() {
        return isHolding();
    }

    /** Same as stopPressing: ends a held button's repeat. */
    public void stop() {
        stopPressing();
    }

    public long getCount() {
        return currentValue;
    }

    /**
     * Copies every builder value, then attaches click, long-click and touch listeners to each
     * non-null view; throws NullPointerException if the builder has no context.
     */
    private Counter(Builder builder) {
        this.incrementalView = builder.incrementalView;
        this.decrementalView = builder.decrementalView;
        this.minRange = builder.minRange;
        this.maxRange = builder.maxRange;
        this.currentValue = builder.startNumber;
        this.counterStep = builder.counterStep;
        this.counterDelay = builder.counterDelay;
        this.isCycle = builder.isCycle;
        this.listener = builder.listener;
        this.context = Objects.requireNonNull(builder.context);

        // The touch listeners return false, so each view still runs its own click and long-click
        // detection next to them.
        if (decrementalView != null) {
            decrementalView.setOnClickListener(new DecrementClickListener(this));
        }
        if (decrementalView != null) {
            decrementalView.setOnLongClickListener(new DecrementHoldListener(this));
        }
        if (decrementalView != null) {
            decrementalView.setOnTouchListener(new DecrementTouchListener(this));
        }
        if (incrementalView != null) {
            incrementalView.setOnClickListener(new IncrementClickListener(this));
        }
        if (incrementalView != null) {
            incrementalView.setOnLongClickListener(new IncrementHoldListener(this));
        }
        if (incrementalView != null) {
            incrementalView.setOnTouchListener(new IncrementTouchListener(this));
        }

        // Reports the start value once through both callbacks, passing each view even when it is
        // null.
        if (listener != null) {
            listener.onIncremented(incrementalView, currentValue);
            listener.onDecremented(decrementalView, currentValue);
        }
    }

    /**
     * Mutable builder whose public fields can also be assigned directly. The no-argument
     * constructor gives an unbounded range, start value 1, step 1, a 50 ms delay and no cycling.
     */
    public static final class Builder {
        public View incrementalView;
        public View decrementalView;
        public long minRange;
        public long maxRange;
        public long startNumber;
        public long counterStep;
        public int counterDelay;
        public boolean isCycle;
        public Context context;
        public Listener listener;

        public Builder() {
            minRange = -1;
            maxRange = -1;
            startNumber = 1;
            counterStep = 1;
            counterDelay = 50;
            isCycle = false;
        }

        // Each set bit of defaultsMask replaces the matching parameter by its default value;
        // the views, the context and the listener always start as null
        public Builder(View incrementalView, View decrementalView, long minRange, long maxRange, long startNumber, long counterStep, int counterDelay, boolean isCycle, Context context, Listener listener, int defaultsMask) {
            this.incrementalView = null;
            this.decrementalView = null;
            // Example: mask 0x24 sets minRange to -1 and counterStep to 1 while taking the other
            // numbers from the arguments; bits 0x1 and 0x2 change nothing.
            this.minRange = (defaultsMask & 4) != 0 ? -1L : minRange;
            this.maxRange = (defaultsMask & 8) != 0 ? -1L : maxRange;
            this.startNumber = (defaultsMask & 0x10) != 0 ? 1L : startNumber;
            this.counterStep = (defaultsMask & 0x20) != 0 ? 1L : counterStep;
            this.counterDelay = (defaultsMask & 0x40) != 0 ? 50 : counterDelay;
            this.isCycle = (defaultsMask & 0x80) != 0 ? false : isCycle;
            this.context = null;
            this.listener = null;
        }

        // The setters of the Kotlin builder's properties, as the Java callers use them.
        public void setIncrementalView(View incrementalView) {
            this.incrementalView = incrementalView;
        }

        public void setDecrementalView(View decrementalView) {
            this.decrementalView = decrementalView;
        }

        public void setMinRange(long minRange) {
            this.minRange = minRange;
        }

        public void setMaxRange(long maxRange) {
            this.maxRange = maxRange;
        }

        public void setStartNumber(long startNumber) {
            this.startNumber = startNumber;
        }

        public void setCounterStep(long counterStep) {
            this.counterStep = counterStep;
        }

        public void setCounterDelay(int counterDelay) {
            this.counterDelay = counterDelay;
        }

        public void setCycle(boolean isCycle) {
            this.isCycle = isCycle;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        /**
         * Each call builds a new Counter that attaches fresh listeners to the configured views.
         */
        public Counter build() {
            return new Counter(this);
        }

        /**
         * Equal when all ten fields match: views, context and listener by equals, the rest by
         * value.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Builder) {
                    Builder other = (Builder) o;
                    if (Objects.equals(incrementalView, other.incrementalView)
                            && Objects.equals(decrementalView, other.decrementalView)
                            && minRange == other.minRange && maxRange == other.maxRange
                            && startNumber == other.startNumber && counterStep == other.counterStep
                            && counterDelay == other.counterDelay && isCycle == other.isCycle
                            && Objects.equals(context, other.context) && Objects.equals(listener, other.listener)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same ten fields as equals, in the same order, by the usual
            // multiply-by-31 scheme, with null fields counting as 0.
            int result = (incrementalView != null ? incrementalView.hashCode() : 0) * 31;
            result = ((((((result + (decrementalView != null ? decrementalView.hashCode() : 0)) * 31
                    + Long.hashCode(minRange)) * 31 + Long.hashCode(maxRange)) * 31
                    + Long.hashCode(startNumber)) * 31 + Long.hashCode(counterStep)) * 31 + counterDelay) * 31;
            result = (result + (isCycle ? 1 : 0)) * 31;
            result = (result + (context != null ? context.hashCode() : 0)) * 31;
            return result + (listener != null ? listener.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Builder(incrementalView=").append(incrementalView)
                    .append(", decrementalView=").append(decrementalView)
                    .append(", minRange=").append(minRange).append(", maxRange=").append(maxRange)
                    .append(", startNumber=").append(startNumber).append(", counterStep=").append(counterStep)
                    .append(", counterDelay=").append(counterDelay).append(", isCycle=").append(isCycle)
                    .append(", context=").append(context).append(", listener=").append(listener)
                    .append(")").toString();
        }
    }
}
