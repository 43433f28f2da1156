package app.core;

/** Says whether a node (or, for some, anything under it) is wanted. */
public abstract class NodeFilter {
    public abstract boolean accept(TreeNode node);
}
