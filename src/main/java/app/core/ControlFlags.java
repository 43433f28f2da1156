/*
 * Holds one static shortCircuit switch, false until some code sets it.
 */
package app.core;

public class ControlFlags {
    public static boolean shortCircuit;
}
