package app.core;

/** Captures each activity the runner hands over for the task's screenshot reporter. */
public class CaptureCallback extends ActivityTask {
    public final CallbackTask task;

    public CaptureCallback(CallbackTask task) {
        this.task = task;
    }

    @Override
    public void attach(android.app.Activity activity) {
        ScreenshotReporter.scheduleCapture(this.task.source, activity);
    }
}
