package app.core;

import java.util.Arrays;
import java.util.Map;

public class EventBus {
    // the channel the proxies post to, under the names they use
    public final EventChannel target = new EventChannel();
    public final EventChannel tracker = target;
    public final EventChannel queue = target;
    public final EventChannel handlers = target;
    public final EventChannel dispatcher = target;
    public final Map<Object, Map<String, Object>> properties = target.properties;
    public static int flag;
    // blanked table
    public static final String[] strings = new String[139];
    public static String tag;

    static {
        Arrays.fill(strings, "");
    }
}
