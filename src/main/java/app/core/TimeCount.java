/*
 * A mutable pair of a timestamp and a count. The constructor takes the timestamp first.
 */
package app.core;

public class TimeCount {
    public int count;
    public long timestamp;

    public TimeCount(long t, int c) {
        this.timestamp = t;
        this.count = c;
    }
}
