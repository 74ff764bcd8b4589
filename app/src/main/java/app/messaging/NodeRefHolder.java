/*
 * Aggregates one node's optional reference, node-list and flags children with an int count. Each
 * child getter wraps its node or returns null.
 */
package app.messaging;

public final class NodeRefHolder extends ReactionEntry implements NodeRefHolderSource {
  @Override
  public final NamedNodeSource getNodeRef() {
    ElementNode ElementNode = this.treeReader.getNode(1968590782);
    return (ElementNode != null) ? new NamedNode2(ElementNode) : null;
  }
  
  @Override
  public final NodeListHolderSource getNodeList() {
    ElementNode ElementNode = this.treeReader.getNode(-1782890311);
    return (ElementNode != null) ? new NodeListHolder2(ElementNode) : null;
  }
  
  @Override
  public final int getNodeCount() {
    // An int is returned directly, so an absent field cannot be told apart here.
    return this.treeReader.getInt(-2077151615);
  }
  
  @Override
  public final NodeFlagsSource getNodeFlags() {
    ElementNode ElementNode = this.treeReader.getNode(-459573593);
    return (ElementNode != null) ? new NodeFlags(ElementNode) : null;
  }
  
  public NodeRefHolder(ElementNode node) {
    super(node);
  }
}
