/*
 * Empty class with no fields or methods, so it has no state or behaviour.
 */
package app.core;

public class Marker5 {
}
