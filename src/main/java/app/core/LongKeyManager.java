/*
 * Holds one static log tag and a per-instance LongKeyStore reference.
 */
package app.core;

public class LongKeyManager {
    public static String TAG;
    public LongKeyStore keyStore;
}
