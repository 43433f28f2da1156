package app.core;

public class PrefsWriter {
}
