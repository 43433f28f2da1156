/*
 * An enum naming two points, BEGIN and END.
 */
package app.core;

public enum Phase {
    BEGIN,
    END
}
