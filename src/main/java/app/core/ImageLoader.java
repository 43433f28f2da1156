/*
 * Keeps lists of pending tasks by integer id in a concurrent map, one static cancel flag, and the
 * Android context whose resources it exposes.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader {
    public final Map<Integer, List<BaseTask>> requestsById = new ConcurrentHashMap<>();
    public static boolean cancelled;
    public Context context;

    public Resources getResources() {
        // The context must be set before this call, because it is dereferenced directly.
        return context.getResources();
    }
}
