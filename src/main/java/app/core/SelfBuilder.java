/*
 * StreamChain subclass whose getSelf returns this same instance, typed as Chain.
 */
package app.core;

public class SelfBuilder extends StreamChain {
    public SelfBuilder(Stream stream) {
        super(stream);
    }

    @Override
    public Chain getSelf() {
        return this;
    }
}
