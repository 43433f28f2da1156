package app.core;

import java.util.HashMap;
import java.util.Map;

/** Other names of record states, by the name a record may carry. */
public class ValueAliases {
    public static final Map<String, String> aliases = new HashMap<>();
}
