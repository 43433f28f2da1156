package app.core;

public class SetRegistry {
    public static String tag;
}
