package app.core;

public class Session {
    public boolean active;
}
