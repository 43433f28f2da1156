/*
 * Seven connection states, from starting and connecting through open, to closing, closed and
 * awaiting reconnect.
 */
package app.core;

public enum ConnectionState {
    CLOSED,
    CLOSING,
    CONNECTED,
    CONNECTING,
    OPEN,
    RECONNECT_PENDING,
    STARTING
}
