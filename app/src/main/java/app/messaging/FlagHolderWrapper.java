/*
 * Wraps an optional child node as a FlagHolder44, returning null when the child is missing.
 */
package app.messaging;

public final class FlagHolderWrapper extends ReactionEntry implements MutedFlagHolder {
  @Override
  public final MutedFlag getMutedFlag() {
    ElementNode ElementNode = this.treeReader.getNode(155239025);
    return (ElementNode != null) ? new FlagHolder44(ElementNode) : null;
  }
  
  public FlagHolderWrapper(ElementNode node) {
    super(node);
  }
}
