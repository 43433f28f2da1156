/*
 * Handles each visited node by converting it with every handler in context.filters whose type
 * matches, then pushing the result onto that handler's stack.
 */
package app.core;

public class StackDispatcher extends DispatchingVisitor {

  public final ChannelPair context;

  public StackDispatcher(ChannelPair context, Scope2 scope) {
    super();
    this.context = context;
  }


  @Override
  public void visit(TreeNode node) {
    boolean stop = StackHandler.debugFlag;
    for (StackHandler handler : context.filters) {
      // A node matching several handler types is pushed onto each of their stacks.
      if (handler.type.isInstance(node)) {
        handler.stack.push(handler.convert(handler.type.cast(node)));
      }

      if (stop) break;
    }

  }
}
