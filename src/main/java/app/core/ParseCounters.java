/*
 * Holds one process-wide counter of missing arrays in a static field.
 */
package app.core;

public class ParseCounters {
    public static int missingArrays;
}
