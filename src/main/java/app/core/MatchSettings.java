package app.core;

public class MatchSettings {
}
