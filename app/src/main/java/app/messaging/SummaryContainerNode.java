/*
 * Sits in the middle of the summary chain, reading SummaryListNode under key -1008770331, below
 * SummaryOuterNode and above the list items.
 */
package app.messaging;

public final class SummaryContainerNode extends GraphQlTree implements ItemListHolder11 {
   public SummaryContainerNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ItemListProvider2 getItemList() {
      return (ItemListProvider2)this.getCachedNullableTree(-1008770331, SummaryListNode.class, 185478833);
   }
}
