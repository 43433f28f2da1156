package app.core;

public class PreferenceScope {
}
