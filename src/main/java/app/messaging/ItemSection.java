package app.messaging;

/**
 * Section that holds one ItemList26 and a total count.
 */
public final class ItemSection extends GraphQlTree implements SectionData {
   public ItemSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ItemListData getSection() {
      return (ItemListData)this.getCachedNullableTree(70697743, ItemList26.class, 363297121);
   }

   @Override
   public int getTotalCount() {
      return this.getIntValue(-747411152);
   }

   @Override
   public boolean hasTotalCount() {
      // Checks the same key that getTotalCount reads, so callers can test whether the count is
      // present before relying on the int value.
      return this.hasFieldValue(-747411152);
   }
}
