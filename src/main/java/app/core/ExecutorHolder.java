/*
 * Holds one ExecutorService, given at construction, in a final field that cannot be reassigned.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {

    // CONSTANTS
    public static final String empty = "";

    // FIELDS
    public final ExecutorService executor;

    public ExecutorHolder(final ExecutorService executor) {
        this.executor = executor;
    }
}
