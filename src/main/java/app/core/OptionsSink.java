package app.core;

public class OptionsSink {
}
