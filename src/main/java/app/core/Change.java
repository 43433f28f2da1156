/*
 * Two kinds of change a caller can ask for: reset or skip.
 */
package app.core;

public enum Change {
    RESET,
    SKIP
}
