/*
 * Seven value shapes, from comparisons and compounds to lists, maps and sets.
 */
package app.core;

public enum ValueKind {
    COMPARISON,
    COMPOUND,
    LIST,
    LOOKUP,
    MAP,
    NONE,
    SET
}
