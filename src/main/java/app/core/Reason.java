/*
 * An enum of two reasons: a missing value and a thread dump.
 */
package app.core;

public enum Reason {
    MISSING_VALUE,
    THREAD_DUMP
}
