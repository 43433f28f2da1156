package app.core;

public class LocalDatabaseHelper {
}
