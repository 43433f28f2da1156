package app.core;

/** A value that can't be turned into what the SDK needs. */
public class SetupException extends RuntimeException {
    public SetupException(String message) {
        super(message);
    }
}
