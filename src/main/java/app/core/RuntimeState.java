/*
 * Holds one process-wide counter in a static int, which starts at zero.
 */
package app.core;

public class RuntimeState {
    public static int counter;
}
