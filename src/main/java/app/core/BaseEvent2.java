package app.core;

public class BaseEvent2 {
    public static boolean debug;
    public static boolean debugFlag;
    public static boolean halt;
    public static boolean singlePass;
    public static String tag;
}
