/*
 * Accepts a node that accepts the first attribute, or else the FilterAttribute built around this
 * filter, which is tried only when the first fails.
 */
package app.core;

public class DualFilter extends NodeFilter {
    public Attribute first;
    public Attribute second;

    public DualFilter(Attribute first) {
        this.first = first;
        this.second = null;
        this.second = new FilterAttribute(this);
    }

    @Override
    public boolean accept(TreeNode node) {
        return node.accept(this.first) ? true : node.accept(this.second);
    }
}
