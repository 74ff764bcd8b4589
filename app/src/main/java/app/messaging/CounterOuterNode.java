/*
 * Opens the counter chain by reading CounterWrapperNode under key 3433103, the key FlagWrapperNode
 * and PaginatedWrapperNode also read.
 */
package app.messaging;

public final class CounterOuterNode extends GraphQlTree implements CountOwner {
   public CounterOuterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public CountHolder11 getCountHolder() {
      return (CountHolder11)this.getCachedNullableTree(3433103, CounterWrapperNode.class, 1119646636);
   }
}
