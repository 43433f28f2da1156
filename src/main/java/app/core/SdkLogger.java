package app.core;

public class SdkLogger {
    /** The levels the SDK logs at, lowest first. */
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
}
