package app.core;

import android.app.Activity;

public class ActivityHook extends ActivityTask {
    public final Session session;

    public ActivityHook(Session session) {
        this.session = session;
    }

    @Override // app.core.ActivityTask
    public void attach(Activity activity) {
        ScreenshotReporter.scheduleCapture(this.session.screenshots, activity);
    }
}
