/*
 * Static lookup tables from enum ordinal to a small case number; any constant not set here maps to
 * zero.
 */
package app.core;

/** Switch map: ForegroundState ordinal -> case of ActivityLifecycleTracker's replay switch. */
public class StateMaps {
    public static final int[] stateOrdinals = new int[ForegroundState.values().length];

    /**
     * VisibilityState ordinal to case number: ACTIVE gives 1, IDLE gives 3, and any other constant
     * gives 0.
     */
    public static final int[] visibilityOrdinals = new int[VisibilityState.values().length];

    static {
        visibilityOrdinals[VisibilityState.ACTIVE.ordinal()] = 1;
        visibilityOrdinals[VisibilityState.IDLE.ordinal()] = 3;
        stateOrdinals[ForegroundState.NONE.ordinal()] = 1;
        stateOrdinals[ForegroundState.STARTED.ordinal()] = 2;
        stateOrdinals[ForegroundState.RESUMED.ordinal()] = 3;
    }
}
