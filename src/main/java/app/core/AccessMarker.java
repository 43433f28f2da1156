/*
 * An empty marker class with no members and no behaviour.
 */
package app.core;

public class AccessMarker {
}
