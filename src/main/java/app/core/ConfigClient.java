/*
 * Holds one static, mutable tag string shared across the process.
 */
package app.core;

public class ConfigClient {
    public static String tag;
}
