/*
 * Exposes two nullable strings and an active flag for one item of ItemListNode5, each read by its
 * own int key.
 */
package app.messaging;

public final class ItemNode4 extends GraphQlTree implements ItemLike {
   public ItemNode4(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getItemText() {
      return this.getCachedNullableString(1091001769);
   }

   @Override
   public boolean isItemActive() {
      return this.getBooleanValue(1225285606);
   }

   @Override
   public String getItemSubtitle() {
      return this.getCachedNullableString(2125261496);
   }

   /**
    * Uses the same key as isItemActive, but asks hasFieldValue about it instead of reading the
    * boolean.
    */
   @Override
   public boolean hasItemActive() {
      return this.hasFieldValue(1225285606);
   }
}
