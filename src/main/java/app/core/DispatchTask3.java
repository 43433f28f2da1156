/*
 * Turns a boolean into an AppConfig.Result and hands it, together with a config entry, to a
 * callback when the task runs.
 */
package app.core;

public class DispatchTask3 extends BaseTask {

    public final AppConfig.Callback callback;
    public final ConfigEntry target;
    public final boolean flag;

    public DispatchTask3(
            ExperimentManager err, AppConfig.Callback callback, ConfigEntry target, boolean flag) {
        this.callback = callback;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        // true maps to YES and false maps to NO.
        AppConfig.Result result = flag ? AppConfig.Result.YES : AppConfig.Result.NO;
        AppConfig.Callback closure = callback;
        closure.onResult(target, result);
    }
}
