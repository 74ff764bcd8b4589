/*
 * Leads to the ItemListNode5 child under key -1199155879, cast to ItemListLike so that callers
 * reach the item list.
 */
package app.messaging;

public final class ItemWrapperNode extends GraphQlTree implements ItemWrapperLike {
   public ItemWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ItemListLike getItemListNode() {
      return (ItemListLike)this.getCachedNullableTree(-1199155879, ItemListNode5.class, -404784723);
   }
}
