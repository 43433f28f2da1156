package app.core;

import java.util.List;

/** The ranges of a rule branch. */
public class RangeSet {
    public final List<Range> ranges;

    public RangeSet(List<Range> ranges) {
        this.ranges = ranges;
    }
}
