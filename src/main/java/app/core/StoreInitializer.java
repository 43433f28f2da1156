/*
 * A class with an empty body; only the implicit default constructor exists.
 */
package app.core;

public class StoreInitializer {
}
