package app.core;

public class CallbackTask extends BaseTask {
   public final ScreenshotReporter source;
   public final ActivityTaskRunner callback;

   public CallbackTask(ScreenshotReporter source, ActivityTaskRunner callback) {
      this.source = source;
      this.callback = callback;
   }

   @Override
   public void run() {
      this.callback.addListener(new CaptureCallback(this));
   }
}
