package app.core;

public class SyncController {
    public static String tag;
}
