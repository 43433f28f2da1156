/*
 * When run, wraps this task in a RegisterTask2 and posts that at once through
 * ThreadDispatcher.postNow, so the callback can be reached from there.
 */
package app.core;

public final class DispatchTask2 extends BaseTask {

    public final AppConfig.Callback callback;

    public DispatchTask2(AppConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ThreadDispatcher.postNow(new RegisterTask2(this));
    }
}
