/*
 * Declares a single accessor that returns an object's Hook2 source.
 */
package app.core;

public interface TaskProvider {
    Hook2 getSource();
}
