/*
 * Exposes one required child node of this tree node as a PaginatedItemList.
 */
package app.messaging;

public final class ItemListWrapper3 extends ReactionEntry implements MetadataSource2 {
  @Override
  public final PaginatedItemListSource getMetadata() {
    // The helper's result is wrapped as returned, with no null check.
    ElementNode ElementNode = IteratorUtil.getNonNullChild(this.treeReader, 610190375);
    return new PaginatedItemList(ElementNode);
  }
  
  public ItemListWrapper3(ElementNode node) {
    super(node);
  }
}
