/*
 * Wraps an optional child node as a MediaCounterList, or returns null when the child is absent.
 */
package app.messaging;

public final class MediaCounterListHolder extends ReactionEntry implements SeriesListHolder {
  @Override
  public final SeriesList getSeriesList() {
    TreeNode TreeNode = this.treeReader.getNode(-1492462572);
    return (TreeNode != null) ? new MediaCounterList(TreeNode) : null;
  }
  
  public MediaCounterListHolder(TreeNode node) {
    super(node);
  }
}
