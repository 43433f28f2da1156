package app.core;

public class Endpoint {
    public static boolean flag;
}
