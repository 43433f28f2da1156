/*
 * A mutable pair of strings, a title and a source, with no behaviour.
 */
package app.core;

public class Origin {
    public String title;
    public String source;
}
