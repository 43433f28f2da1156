/*
 * Holds start, end and duration in milliseconds, set by the constructor and open to change through
 * public fields.
 */
package app.core;

public class TimeRange {
    public long endMs, startMs, durationMs;

    public TimeRange(TimeSource timeSource, long startMs, long endMs, long durationMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
    }

}
