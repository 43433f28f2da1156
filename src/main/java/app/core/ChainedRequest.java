/*
 * A chain link that is itself a Chain, so asChain returns the same instance.
 */
package app.core;

public class ChainedRequest extends BaseChainLink {
    public ChainedRequest(ContextHolder request) {
        super(request);
    }

    @Override
    public Chain asChain() {
        return this;
    }

}
