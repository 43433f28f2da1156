package app.core;

/** A session of the SDK: the one begun last is the current one. */
public class Session {
    public static Session current;
    public boolean active;
    public final ScreenshotReporter screenshots = new ScreenshotReporter();

    public static void begin(Session session) {
        current = session;
    }
}
