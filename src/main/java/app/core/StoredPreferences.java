package app.core;

public class StoredPreferences {
}
