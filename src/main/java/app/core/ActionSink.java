package app.core;

/** Takes the options collected from a page config. */
public interface ActionSink {
    void accept(Options options);
}
