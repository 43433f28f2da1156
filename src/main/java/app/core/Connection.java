package app.core;

/** A connection that is closed once. */
public abstract class Connection {
    public boolean closed;

    public abstract void close();
}
