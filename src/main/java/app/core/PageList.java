package app.core;

import java.util.ArrayList;

/** The records sent for a fragment not tracked in full: its own record. */
public class PageList extends ArrayList<JsonRecord2> {
    public final Router router;

    public PageList(Router router, JsonRecord2 record) {
        this.router = router;
        add(record);
    }
}
