package app.core;

public class Tags {
    public static String TAG;
}
