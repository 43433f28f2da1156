package app.core;

public class OverrideSnapshot {
}
