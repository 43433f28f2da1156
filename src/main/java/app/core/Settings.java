package app.core;

public class Settings {
    public static boolean backup;
    public long id;
}
