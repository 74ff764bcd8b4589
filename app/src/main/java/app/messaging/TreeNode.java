/*
 * A binary tree node with left and right children, a NodeValue, depth, index and ColorFlag.
 */
package app.messaging;

public final class TreeNode {
  public NodeValue value;

  public int depth;

  public TreeNode left;

  public TreeNode right;

  public int index;

  public ColorFlag color;
}
