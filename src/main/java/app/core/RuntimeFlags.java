/*
 * Holds a process-wide flag and mode as static fields, shared by every caller.
 */
package app.core;

public class RuntimeFlags {
    public static boolean flag;
    public static int mode;
}
