package app.core;

import java.util.Map;

/** The boolean flags by name, as last read. */
public class FlagMap {
    public final Map<String, Boolean> flags;

    public FlagMap(Map<String, Boolean> flags) {
        this.flags = flags;
    }
}
