/*
 * Wraps an optional child node as a NodeRefHolder, returning null when it is absent.
 */
package app.messaging;

public final class NodeRefWrapper extends ReactionEntry implements RangeSource {
  @Override
  public final NodeRefHolderSource getRange() {
    ElementNode ElementNode = this.treeReader.getNode(-1230925466);
    return (ElementNode != null) ? new NodeRefHolder(ElementNode) : null;
  }
  
  public NodeRefWrapper(ElementNode node) {
    super(node);
  }
}
