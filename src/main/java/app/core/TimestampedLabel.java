package app.core;

import java.util.Date;

public class TimestampedLabel {
    public final String label;
    public final Date date;

    public TimestampedLabel(Date d, String l, CacheFileLoader m) {
        this.date = d;
        this.label = l;
    }
}
