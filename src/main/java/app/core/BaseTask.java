package app.core;

/**
 * A unit of work that the SDK hands to its dispatchers and guards. The static counters are
 * shared switches that the tasks read and bump.
 */
public abstract class BaseTask implements Runnable {
    public static int counter;
    public static int pendingCount;
    public static int debugFlag;
    public static int debugBuild;
    public static int branchCount;
    public static int mode;
}
