/*
 * An unchecked exception that can wrap a cause or be thrown without one.
 */
package app.core;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(Throwable old) {
        super(old);
    }
}
