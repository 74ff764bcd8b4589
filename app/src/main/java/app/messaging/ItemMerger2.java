/*
 * Merges an incoming TreeNode142 into a cached ParamBundle, and is told when an item has changed.
 */
package app.messaging;

public interface ItemMerger2 {

  /** Called when an item has changed. */
  void onItemChanged(ParamBundle updatedItem);

  /** Merges the incoming model with a cache model. */
  ParamBundle mergeItem(TreeNode142 incomingModel, ParamBundle cacheModel);

}
