package app.core;

/** A link of a chain that hands on the chain it belongs to. */
public abstract class FlowBase extends Chain {
    public FlowBase(Stream source) {
        super(source);
    }

    public abstract Chain asEntry();
}
