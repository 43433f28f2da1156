package app.core;

public class DbHelper {
}
