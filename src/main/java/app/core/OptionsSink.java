package app.core;

/** Keeps the options a config last gave. */
public class OptionsSink {
    public Options options;

    public synchronized void apply(Options options) {
        this.options = options;
    }
}
