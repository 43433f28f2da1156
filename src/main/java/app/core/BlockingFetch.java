/*
 * Holds one public, mutable source string that any caller may set.
 */
package app.core;

public class BlockingFetch {
    public String source;
}
