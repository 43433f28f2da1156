package app.core;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Wall-clock and elapsed-time source for the app.
 *
 * <p>When a seed is set (nonzero), a read returns the seed and advances
 * it by one instead of asking the system clock.
 */
public class MonotonicClock {

    public static final AtomicLong fallbackCounter = new AtomicLong(0);

    public long wallClockSeed = 0;
    public long monotonicSeed = 0;

    /**
     * Returns the wall-clock time at which the elapsed-time clock started,
     * computed once per process.
     */
    public long getBaseTime() {
        long current = fallbackCounter.get();
        if (current == 0) {
            long seed = wallTime() - elapsedTime();
            fallbackCounter.compareAndSet(0, seed);
            current = fallbackCounter.get();
        }
        return current;
    }

    /**
     * Milliseconds elapsed since a previously captured elapsed-time
     * timestamp.
     */
    public long elapsedSince(long startElapsed) {
        return elapsedTime() - startElapsed;
    }

    /**
     * Current wall-clock time in milliseconds, or the seeded value if one
     * is set.
     */
    public long wallTime() {
        long seed = wallClockSeed;
        if (seed != 0) {
            wallClockSeed = seed + 1;
        } else {
            seed = System.currentTimeMillis();
        }
        return seed;
    }

    /**
     * Current elapsed-real-time in milliseconds, or the seeded value if
     * one is set.
     */
    public long elapsedTime() {
        long seed = monotonicSeed;
        if (seed != 0) {
            monotonicSeed = seed + 1;
        } else {
            seed = SystemClock.elapsedRealtime();
        }
        return seed;
    }

}
