/*
 * Holds one static TAG string, null until some code assigns it.
 */
package app.core;

public class Constants {
    public static String TAG;
}
