/*
 * Wraps an optional child node as an ItemListWrapper3, or returns null when it is absent, so
 * callers must check.
 */
package app.messaging;

public final class ItemListHolder7 extends ReactionEntry implements MetadataHolder2 {
  @Override
  public final MetadataSource2 getMetadataSource() {
    ElementNode ElementNode = this.treeReader.getNode(-2010574910);
    return (ElementNode != null) ? new ItemListWrapper3(ElementNode) : null;
  }
  
  public ItemListHolder7(ElementNode node) {
    super(node);
  }
}
