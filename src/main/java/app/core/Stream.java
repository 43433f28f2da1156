/*
 * Four constants; their declared order fixes their ordinals at zero to three.
 */
package app.core;

public enum Stream {
    LIFECYCLE,
    NONE,
    READY,
    START
}
