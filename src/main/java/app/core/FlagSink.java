package app.core;

public class FlagSink {
}
