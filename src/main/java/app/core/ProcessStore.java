package app.core;

public class ProcessStore {
    public volatile boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}
