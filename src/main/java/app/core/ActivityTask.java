package app.core;

import android.app.Activity;

/** Work that needs the current activity; ActivityTaskRunner hands it over when there is one. */
public abstract class ActivityTask {
    public abstract void attach(Activity activity);
}
