package app.core;

public class EventTarget {
    public static boolean branchFlag;
    public static boolean debugMode;
    public static boolean verbose;
    public boolean stopped;
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
