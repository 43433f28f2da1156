/*
 * Callback contract for clock ticks and for events tagged with a category, type and data map.
 */
package app.core;

import java.util.Map;

public interface EventListener {
    void onTime(long tick);
    void onEvent(String category, EventType event, Map<String, Object> data);
}
