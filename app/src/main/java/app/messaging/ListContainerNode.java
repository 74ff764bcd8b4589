/*
 * Returns the IdContainerNode children under key -458212449 as an ImmutableList via getTreeList,
 * which takes no tag, unlike getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListContainerNode extends GraphQlTree implements BucketList {
   public ListContainerNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getBuckets() {
      return this.getTreeList(-458212449, IdContainerNode.class);
   }
}
