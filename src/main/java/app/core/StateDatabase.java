package app.core;

/** The state rules are evaluated against, given at the version asked for. */
public class StateDatabase {
    public ViewState state;

    public synchronized ViewState getState(int version) {
        return state.withVersion(version);
    }
}
