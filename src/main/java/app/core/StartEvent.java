package app.core;

/** An event queued on the experiment dispatcher. */
public class StartEvent extends Chain {
    public StartEvent(Stream stream) {
        super(stream);
    }
}
