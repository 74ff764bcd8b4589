/*
 * Entry of the item chain: ContentEdge, ContentHolder6, SectionHolder10, ItemSection, ItemList26,
 * then PageNode10 items.
 */
package app.messaging;

public final class ContentEdge extends GraphQlTree implements ContentEdgeData {
   public ContentEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ContentHolderData getHolder() {
      return (ContentHolderData)this.getTreeField(ContentHolder6.class, 120747485);
   }
}
