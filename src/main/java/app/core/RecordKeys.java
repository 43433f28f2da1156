package app.core;

import java.util.ArrayList;
import java.util.List;

/** The names registered in a record state. */
public class RecordKeys {
    public final List<String> names = new ArrayList<>();

    public List<String> names() {
        return names;
    }
}
