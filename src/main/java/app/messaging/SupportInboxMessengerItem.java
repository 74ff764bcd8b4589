/*
 * Exposes one child node, looked up by both name and key, as a SupportInboxItem, or null when that
 * child is missing.
 */
package app.messaging;

public final class SupportInboxMessengerItem extends ReactionEntry implements StateSource2 {
  @Override
  public final ItemSettings getState() {
    ElementNode ElementNode = this.treeReader.getNodeByName("SupportInboxMessengerItemListData", 1449958107);
    return (ElementNode != null) ? new SupportInboxItem(ElementNode) : null;
  }
  
  public SupportInboxMessengerItem(ElementNode node) {
    super(node);
  }
}
