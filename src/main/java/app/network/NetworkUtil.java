/*
 * Defines an empty final class; it has no fields or methods.
 */
package app.network;

public final class NetworkUtil {
}
