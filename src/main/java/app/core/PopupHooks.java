/*
 * Keeps a copy-on-write list of view binders and a static tag shared by every instance.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PopupHooks {
    public final List<ViewBinder> hooks = new CopyOnWriteArrayList<>();
    public static String tag;
}
