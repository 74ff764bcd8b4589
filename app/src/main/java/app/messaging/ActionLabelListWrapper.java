/*
 * Starts a chain of optional children: this node's child becomes an ActionLabelListHolder, and a
 * null at any level ends the walk.
 */
package app.messaging;

public final class ActionLabelListWrapper extends ReactionEntry implements GroupItemListSource {
  @Override
  public final GroupItemListHolder getGroupItemListHolder() {
    ElementNode ElementNode = this.treeReader.getNode(727458913);
    return (ElementNode != null) ? new ActionLabelListHolder(ElementNode) : null;
  }
  
  public ActionLabelListWrapper(ElementNode node) {
    super(node);
  }
}
