/*
 * Opens the summary chain, leading to SummaryContainerNode, then SummaryListNode, then each
 * SummaryWrapperNode and its SummaryNode2.
 */
package app.messaging;

public final class SummaryOuterNode extends GraphQlTree implements ItemListOwner {
   public SummaryOuterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ItemListHolder11 getItemListHolder() {
      return (ItemListHolder11)this.getCachedNullableTree(609399012, SummaryContainerNode.class, -1041753355);
   }
}
