/*
 * Wraps an optional child node as an IdentifiedNode, or returns null when the child is absent.
 */
package app.messaging;

public final class IdentifiedNodeHolder extends ReactionEntry implements IdRefHolder {
  @Override
  public final IdRef4 getIdRef() {
    ElementNode ElementNode = this.treeReader.getNode(951526432);
    return (ElementNode != null) ? new IdentifiedNode(ElementNode) : null;
  }
  
  public IdentifiedNodeHolder(ElementNode node) {
    super(node);
  }
}
