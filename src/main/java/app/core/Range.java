package app.core;

import java.util.Arrays;

/** A range of values, start to end. */
public class Range {
    // blanked table
    public static final String[] messages = new String[3];

    static {
        Arrays.fill(messages, "");
    }

    public final long start;
    public final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
