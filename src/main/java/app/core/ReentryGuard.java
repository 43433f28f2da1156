package app.core;

/** Holds the stack cache of the thread that entered; cleared on leaving. */
public class ReentryGuard {
    public Object threadStackCache;
}
