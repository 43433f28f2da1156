/*
 * Abstract Chain with a self-referencing type parameter and a label field; request wraps this
 * builder in a WrappedValue.
 */
package app.core;

public abstract class SelfTypedBuilder<T extends SelfTypedBuilder<T>> extends Chain {
    public String label;

    public SelfTypedBuilder(ContextHolder callback) {
        super(callback);
    }

    @Override
    public BaseRequest2 request() {
        return new WrappedValue(this);
    }

}
