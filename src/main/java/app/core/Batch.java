/*
 * An empty class with no members and no behaviour.
 */
package app.core;

public class Batch {
}
