package app.core;

/** Switch map: Mode ordinal -> case of ActivityLifecycleListener's switch. */
public class EnumOrdinals {
    public static final int[] ordinals = new int[Mode.values().length];

    static {
        ordinals[Mode.STARTED.ordinal()] = 1;
        ordinals[Mode.PENDING_STOP.ordinal()] = 2;
        ordinals[Mode.IDLE.ordinal()] = 3;
        ordinals[Mode.STOPPED.ordinal()] = 3;
    }
}
