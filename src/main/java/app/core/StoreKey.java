/*
 * Two constants, PRIMARY then SECONDARY, with ordinals zero and one.
 */
package app.core;

public enum StoreKey {
    PRIMARY,
    SECONDARY
}
