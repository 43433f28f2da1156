package app.core;

import java.io.InputStream;

/** Reads the body of one request of a RequestExecutor: label names the request, revision the body's format. */
public abstract class StreamParser2 {
    public final RequestExecutor executor;
    public final Object options;
    public String label;
    public String description;
    public String revision;

    public StreamParser2(RequestExecutor executor, Object options) {
        this.executor = executor;
        this.options = options;
    }

    public abstract Object parse(InputStream stream);
}
