/*
 * Section holding a ChildList4 and a total count; it reads the same list and count keys as
 * ItemSection but yields child types.
 */
package app.messaging;

public final class ChildSection extends GraphQlTree implements ChildSectionData {
   public ChildSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildListData getList() {
      return (ChildListData)this.getCachedNullableTree(70697743, ChildList4.class, 1177065548);
   }

   @Override
   public int getTotalCount() {
      return this.getIntValue(-747411152);
   }
}
