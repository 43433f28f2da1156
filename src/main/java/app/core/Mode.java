/*
 * The run modes of NetworkService, which starts in IDLE and changes through setMode.
 */
package app.core;

public enum Mode {
    IDLE,
    PENDING_STOP,
    STARTED,
    STOPPED
}
