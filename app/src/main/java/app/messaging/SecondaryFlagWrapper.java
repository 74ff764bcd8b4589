/*
 * Wraps an optional child node as a SecondaryFlag, returning null when the child is missing.
 */
package app.messaging;

public final class SecondaryFlagWrapper extends ReactionEntry implements HiddenFlagHolder {
  @Override
  public final HiddenFlag getHiddenFlag() {
    ElementNode ElementNode = this.treeReader.getNode(-1096387901);
    return (ElementNode != null) ? new SecondaryFlag(ElementNode) : null;
  }
  
  public SecondaryFlagWrapper(ElementNode node) {
    super(node);
  }
}
