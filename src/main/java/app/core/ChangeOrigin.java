/*
 * Where a change came from: a restore or an update.
 */
package app.core;

public enum ChangeOrigin {
    RESTORE,
    UPDATE
}
