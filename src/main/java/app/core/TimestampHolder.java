package app.core;

/** Holds the clock time of the last sync. */
public class TimestampHolder {
    public long lastTime;
}
