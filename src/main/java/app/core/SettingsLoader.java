package app.core;

public class SettingsLoader {
}
