package app.source;

/**
 * An empty label.
 */
public final class EmptyLabel implements Labeled {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final EmptyLabel instance = new EmptyLabel();

    /**
     * Get the empty label.
     *
     * @return The empty label.
     */
    @Override
    public String label() {
        return "";
    }
}
