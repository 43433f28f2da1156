/*
 * Keeps a static evaluation count, zero until some code changes it.
 */
package app.core;

public class Counters {
    public static int evaluations;
}
