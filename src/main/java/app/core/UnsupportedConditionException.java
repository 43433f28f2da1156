package app.core;

/** A rule set holds a condition it cannot hash. */
public class UnsupportedConditionException extends Exception {
    public UnsupportedConditionException(String message) {
        super(message);
    }
}
