package app.core;

public class StackDispatcher extends Serializable2 {

  public final Base context;

  public StackDispatcher(Base context, Scope2 scope) {
    super();
    this.context = context;
  }


  @Override
  public void visit(TreeNode node) {
    boolean stop = StackHandler.debugFlag;
    for (StackHandler handler : context.handlers) {
      if (handler.type.isInstance(node)) {
        handler.stack.push(handler.convert(handler.type.cast(node)));
      }

      if (stop) break;
    }

  }
}
