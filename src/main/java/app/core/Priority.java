/*
 * An enum with two priority levels, HIGH and NORMAL.
 */
package app.core;

public enum Priority {
    HIGH,
    NORMAL
}
