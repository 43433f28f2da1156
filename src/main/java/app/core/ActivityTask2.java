package app.core;

import android.app.Activity;

public class ActivityTask2 extends BaseTask {

  public final ScreenshotReporter helper;

  public final Activity activity;

  public ActivityTask2(ScreenshotReporter helper, Activity activity) {
    this.helper = helper;
    this.activity = activity;
  }

  @Override
  public void run() {
    helper.sendActivityInfo(activity);
  }
}
