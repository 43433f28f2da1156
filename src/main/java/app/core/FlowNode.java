/*
 * A FlowBase over a Stream that acts as its own entry point in a chain.
 */
package app.core;

public class FlowNode extends FlowBase {

    public FlowNode(final Stream state) {
        super(state);
    }

    @Override
    public Chain asEntry() {
        return this;
    }
}
