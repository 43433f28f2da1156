/*
 * Two plain constants, MOCK and LIVE, with no fields or behavior.
 */
package app.source;

public enum Mode {
    MOCK,
    LIVE
}
