/*
 * Reads PaginatedPartsNode under key 3433103, the same key FlagWrapperNode and CounterOuterNode
 * read for other child classes.
 */
package app.messaging;

public final class PaginatedWrapperNode extends GraphQlTree implements PaginatedListHolder2 {
   public PaginatedWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public PaginatedListProvider getPaginatedListProvider() {
      return (PaginatedListProvider)this.getCachedNullableTree(3433103, PaginatedPartsNode.class, -982871056);
   }
}
