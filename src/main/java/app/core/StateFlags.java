package app.core;

/** A switch the config state reads: on, its changes are also handed on after a short delay. */
public class StateFlags {
    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
