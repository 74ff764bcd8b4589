/*
 * Wraps an optional child node as an ActionLabelList, returning null rather than an empty list
 * when it is absent.
 */
package app.messaging;

public final class ActionLabelListHolder extends ReactionEntry implements GroupItemListHolder {
  @Override
  public final GroupItemList getGroupItemList() {
    ElementNode ElementNode = this.treeReader.getNode(-1484121912);
    return (ElementNode != null) ? new ActionLabelList(ElementNode) : null;
  }
  
  public ActionLabelListHolder(ElementNode node) {
    super(node);
  }
}
