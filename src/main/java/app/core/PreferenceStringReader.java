package app.core;

public class PreferenceStringReader {
}
