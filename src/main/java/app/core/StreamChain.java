package app.core;

/** A link of a chain that hands on the chain it belongs to. */
public abstract class StreamChain extends Chain {
    public StreamChain(Stream source) {
        super(source);
    }

    public abstract Chain getSelf();
}
