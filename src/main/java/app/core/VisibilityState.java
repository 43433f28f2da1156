/*
 * Two activity states; TrackerCallback sets IDLE once no activity is started.
 */
package app.core;

public enum VisibilityState {
    ACTIVE,
    IDLE
}
