/*
 * Two visibility values: hidden or visible.
 */
package app.core;

public enum VisibilityFlag {
    HIDDEN,
    VISIBLE
}
