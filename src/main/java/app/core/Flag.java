package app.core;

/** A stack handler whose current value is a yes or no. */
public abstract class Flag extends StackHandler<TreeNode, Boolean> {
    public Flag() {
        super(TreeNode.class, Boolean.TRUE);
    }

    public Object get() {
        return peek();
    }
}
