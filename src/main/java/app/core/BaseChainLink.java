package app.core;

/** A link of a chain that hands on the chain it belongs to. */
public abstract class BaseChainLink extends Chain {
    public BaseChainLink(ContextHolder source) {
        super(source);
    }

    public abstract Chain asChain();
}
