/*
 * A one-constant enum, so DEFAULT is the only level available.
 */
package app.core;

public enum LevelEnum {
    DEFAULT
}
