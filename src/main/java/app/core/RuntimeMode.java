/*
 * Holds one process-wide mode value in a static field that all code shares.
 */
package app.core;

public class RuntimeMode {
    public static int mode;
}
