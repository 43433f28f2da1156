package app.core;

public class Guard {
    public static int flag;
}
