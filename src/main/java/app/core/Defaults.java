/*
 * Three constant strings: the class's simple name as a tag, plus two fixed labels.
 */
package app.core;

/** Blanked default labels. */
public class Defaults {
    public static final String tag = Defaults.class.getSimpleName();
    public static final String value = "";
    public static final String LABEL = "";
}
