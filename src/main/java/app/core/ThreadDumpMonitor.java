package app.core;

public class ThreadDumpMonitor {
    public static String TAG;
}
