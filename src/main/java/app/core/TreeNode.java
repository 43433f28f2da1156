/*
 * Tree node contract: accept tests an Attribute and returns a boolean, and getChildren exposes the
 * subnodes.
 */
package app.core;

import java.util.List;

public interface TreeNode {
    boolean accept(Attribute view);
    List<TreeNode> getChildren();
}
