package app.core;

public class TrackerRegistry {
}
