package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Named sets of strings, as last read from the stored settings. */
public class SetRegistry {
    public static String tag;
    public volatile Map<String, Set<String>> entries = Collections.emptyMap();
}
