package app.core;

/** Read by ErrorGuard only so that this class gets loaded. */
public class GuardMarker {
    public static String value = "";
}
