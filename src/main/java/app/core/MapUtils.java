package app.core;

import java.util.Map;

public class MapUtils {
    /** Whether both maps hold the same keys with equal values, whatever their kind. */
    public static boolean sameContent(Map<?, ?> first, Map<?, ?> second) {
        return first == null ? second == null : first.equals(second);
    }
}
