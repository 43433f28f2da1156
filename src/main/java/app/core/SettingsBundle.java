package app.core;

public class SettingsBundle {
}
