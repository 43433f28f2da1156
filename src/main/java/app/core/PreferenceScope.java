/*
 * A single-value enum naming the main preference scope.
 */
package app.core;

public enum PreferenceScope {
    MAIN
}
