/*
 * Wraps an optional child node as a TitledItem3, or returns null when the tree has no such child.
 */
package app.messaging;

public final class TitledItemHolder extends ReactionEntry implements KeyHolder {
  @Override
  public final KeySource getKeySource() {
    ElementNode ElementNode = this.treeReader.getNode(-57227675);
    return (ElementNode != null) ? new TitledItem3(ElementNode) : null;
  }
  
  public TitledItemHolder(ElementNode node) {
    super(node);
  }
}
