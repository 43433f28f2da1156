/*
 * Single-constant enum; FULL is the only update mode defined.
 */
package app.core;

public enum UpdateMode {
    FULL
}
