/*
 * Wraps a task so that it runs when attached to an activity; anything the action throws is passed
 * on to the caller unchanged.
 */
package app.core;

import android.app.Activity;

public class ActionActivityCallback extends ActivityTask {
    public final BaseTask action;

    public ActionActivityCallback(ActivityTaskRunner baseInf, BaseTask action) {
        super();
        this.action = action;
    }

    @Override
    public void attach(Activity activity) {
        try {
            String tag = Console.tag;
            this.action.run();
        } catch (Throwable e) {
            String tag = Console.tag;
            throw e;
        }
    }
}
