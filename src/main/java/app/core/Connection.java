package app.core;

public class Connection {
    public boolean closed;
}
