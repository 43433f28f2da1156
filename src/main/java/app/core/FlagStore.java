package app.core;

public class FlagStore {
    public FlagMap flagMap;
    public static String tag;
}
