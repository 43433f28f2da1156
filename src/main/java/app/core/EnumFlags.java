/*
 * Converts three enum settings into booleans, each true only when its setting equals the matching
 * constant; any other value, including null, gives false.
 */
package app.core;

public class EnumFlags {
    public final boolean visible;
    public final boolean expandable;
    public final boolean enabled;

    public EnumFlags(VisibilityFlag visibility, ExpandFlag expand, EnableFlag enable) {
        visible = visibility == VisibilityFlag.VISIBLE;
        expandable = expand == ExpandFlag.EXPANDABLE;
        enabled = enable == EnableFlag.ENABLED;
    }
}
