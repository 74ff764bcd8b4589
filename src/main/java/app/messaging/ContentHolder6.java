/*
 * One-level wrapper exposing a SectionHolder10 child as SectionHolderData, forming the next step
 * in the ContentEdge to ItemList26 chain.
 */
package app.messaging;

public final class ContentHolder6 extends GraphQlTree implements ContentHolderData {
   public ContentHolder6(int i, int[] is) {
      super(i, is);
   }

   @Override
   public SectionHolderData getContent() {
      return (SectionHolderData)this.getCachedNullableTree(1091464861, SectionHolder10.class, -760955738);
   }
}
