/*
 * Holds one ListContainerNode child, read by key and tag and cast to BucketList; NodeWrapperNode
 * sits one level above it.
 */
package app.messaging;

public final class ListWrapperNode2 extends GraphQlTree implements BucketListHolder {
   public ListWrapperNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public BucketList getBucketList() {
      return (BucketList)this.getCachedNullableTree(-2136254988, ListContainerNode.class, -171792819);
   }
}
