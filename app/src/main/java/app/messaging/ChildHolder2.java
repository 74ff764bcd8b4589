/*
 * Wraps one ChildSection as ChildSectionData, one step in the ChildWrapper2 to ChildList4 chain.
 */
package app.messaging;

public final class ChildHolder2 extends GraphQlTree implements ChildHolderData {
   public ChildHolder2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildSectionData getSection() {
      return (ChildSectionData)this.getCachedNullableTree(1862143381, ChildSection.class, 1795042535);
   }
}
