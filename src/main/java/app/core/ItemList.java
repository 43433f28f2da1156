package app.core;

import java.util.ArrayList;

/** The records sent for an activity not tracked in full: its own record. */
public class ItemList extends ArrayList<JsonRecord2> {
    public final ViewTracker2 tracker;

    public ItemList(ViewTracker2 tracker, JsonRecord2 record) {
        this.tracker = tracker;
        add(record);
    }
}
