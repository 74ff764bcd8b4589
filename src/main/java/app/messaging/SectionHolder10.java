/*
 * One-level wrapper that exposes its ItemSection child as SectionData through
 * getCachedNullableTree.
 */
package app.messaging;

public final class SectionHolder10 extends GraphQlTree implements SectionHolderData {
   public SectionHolder10(int i, int[] is) {
      super(i, is);
   }

   @Override
   public SectionData getSection() {
      return (SectionData)this.getCachedNullableTree(1862143381, ItemSection.class, 962875314);
   }
}
