/*
 * Empty class with no fields, methods or constructor beyond the default.
 */
package app.core;

public class Marker3 {
}
