package app.core;

public class PopupHooks {
    public static String tag;
}
