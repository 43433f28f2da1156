package app.core;

public class ChildDispatcher extends DispatchingVisitor {
    public final Attribute attribute;

    public ChildDispatcher(Attribute attribute) {
        this.attribute = attribute;
    }

    @Override
    public void visit(TreeNode node) {
        boolean stop = StackHandler.debugFlag;
        for (TreeNode childNode : node.getChildren()) {
            childNode.accept(attribute);
            if (stop) {
                return;
            }
        }
    }
}
