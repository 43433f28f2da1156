package app.counter;

import java.util.Calendar;

/**
 * Takes a Calendar instance without keeping it.
 */
public final class CalendarHolder {
    /**
     * Create a new CalendarHolder instance.
     *
     * @param calendar the calendar
     */
    public CalendarHolder(Calendar calendar) {
    }

}
