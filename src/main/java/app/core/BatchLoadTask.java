/*
 * Holds a tag and a NetworkService target as plain fields, with no behaviour.
 */
package app.core;

public class BatchLoadTask {
    public String tag;
    public NetworkService target;
}
