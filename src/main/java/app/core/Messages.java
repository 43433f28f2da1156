/*
 * Holds one static log tag string, which is unset here.
 */
package app.core;

public class Messages {
    public static String TAG;
}
