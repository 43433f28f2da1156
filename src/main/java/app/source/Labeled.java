package app.source;

/**
 * A labeled object.
 */
public interface Labeled {
    /**
     * Get the label.
     *
     * @return The label.
     */
    String label();
}
