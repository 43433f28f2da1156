package app.core;

public interface TreeNode2 {
}
