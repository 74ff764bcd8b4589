/*
 * Presents a list record whose items are PageNode10 trees and whose status is an ItemStatus tree
 * read through getTreeFieldLazy.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList26 extends GraphQlTree implements ItemListData {
   public ItemList26(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(-373547613, PageNode10.class);
   }

   @Override
   public ItemStatusData getStatus() {
      return (ItemStatusData)this.getTreeFieldLazy(ItemStatus.class, 1529886098);
   }
}
