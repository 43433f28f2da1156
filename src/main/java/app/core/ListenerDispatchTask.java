/*
 * Task that removes the listener list registered under one integer key on an ImageLoader and then
 * runs each of its tasks in order.
 */
package app.core;

import java.util.List;

public class ListenerDispatchTask extends BaseTask {
    public final ImageLoader owner;
    public final int key;

    public ListenerDispatchTask(ImageLoader owner, int key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        boolean debug = ImageLoader.cancelled;
        // The list is removed before it runs, so it executes at most once per registration, and a
        // missing key does nothing. When ImageLoader.cancelled is set, only the first task runs.
        List<BaseTask> list = owner.requestsById.remove(Integer.valueOf(key));
        if (list != null) {
            for (BaseTask listener : list) {
                listener.run();
                if (debug) {
                    break;
                }
            }
        }
    }
}
