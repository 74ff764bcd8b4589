/*
 * A tree node with parent, metadata, display and plain keys, and children; withChild returns a
 * TreeNode142 rather than void.
 */
package app.messaging;

import java.util.ArrayList;

/**
 * Generic interface for a tree.
 */
public interface TreeNode142 {
  public TreeNode142 getParent();

  MetadataInfo getMetadata();

  public TreeNode142 withChild(TreeNode142 childResource);
  public String getDisplayKey();

  public String getKey();
  ArrayList getChildren();
}
