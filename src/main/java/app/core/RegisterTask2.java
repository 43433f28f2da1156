package app.core;

/** Answers the dispatched callback on the dispatcher's thread: the SDK is configured or not. */
public class RegisterTask2 extends BaseTask {
    public final DispatchTask2 task;

    public RegisterTask2(DispatchTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        AppConfig.Result result = AppConfig.instance.value != null ? AppConfig.Result.YES : AppConfig.Result.NO;
        task.callback.onResult(null, result);
    }
}
