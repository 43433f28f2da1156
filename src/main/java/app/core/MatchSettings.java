/*
 * Holds a single static boolean switch, which is false until set.
 */
package app.core;

public class MatchSettings {
    public static boolean forceMismatch;
}
