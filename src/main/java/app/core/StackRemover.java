/*
 * On leaving a node, pops the stack of each handler in context.filters whose type the node is an
 * instance of; a node that matches several handlers pops each of them once.
 */
package app.core;

/** Leaving a node: pops what StackDispatcher pushed for it. */
public class StackRemover extends DispatchingVisitor {
    public final ChannelPair context;

    public StackRemover(ChannelPair context, Scope2 scope) {
        this.context = context;
    }

    @Override
    public void visit(TreeNode node) {
        for (StackHandler handler : context.filters) {
            if (handler.type.isInstance(node)) {
                handler.stack.pop();
            }
        }
    }
}
