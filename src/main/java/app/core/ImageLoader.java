package app.core;

public class ImageLoader {
    public static boolean cancelled;
}
