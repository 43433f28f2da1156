/*
 * A callback interface with start and stop notifications, nothing more.
 */
package app.core;

public interface Lifecycle {
    void onStart();

    void onStop();
}
