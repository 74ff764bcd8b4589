/*
 * Wraps an optional child node as a ComposerItemList, returning null when the child is missing.
 */
package app.messaging;

public final class ComposerItemListHolder extends ReactionEntry implements TileListHolder {
  @Override
  public final TileList getTileList() {
    ElementNode ElementNode = this.treeReader.getNode(669404575);
    return (ElementNode != null) ? new ComposerItemList(ElementNode) : null;
  }
  
  public ComposerItemListHolder(ElementNode node) {
    super(node);
  }
}
