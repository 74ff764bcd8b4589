/*
 * Holds the ItemNode4 list under key 1963910336 and an int count under key 161380732, with a
 * presence check on that same count key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode5 extends GraphQlTree implements ItemListLike {
   public ItemListNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getItems() {
      return this.getCachedTreeList(1963910336, ItemNode4.class, -452252625);
   }

   @Override
   public int getItemCount() {
      return this.getIntValue(161380732);
   }

   /**
    * Shares key 161380732 with getItemCount; it only calls hasFieldValue and never reads the int
    * itself.
    */
   @Override
   public boolean hasItemCount() {
      return this.hasFieldValue(161380732);
   }
}
