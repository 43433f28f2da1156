/*
 * Client event kinds: default, JSON error, process mismatch, task I/O failure.
 */
package app.core;

public enum ClientEvent {
    DEFAULT,
    JSON_ERROR,
    PROCESS_MISMATCH,
    TASK_IO_FAILURE
}
