package app.core;

public class ControlFlags {
}
