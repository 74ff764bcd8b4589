/*
 * Lists ReinterpretContainerNode children under key -225618556 with getTreeList; each item leads
 * on to a ReinterpretNode2 snapshot.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ReinterpretListNode extends GraphQlTree implements SnapshotItemList {
   public ReinterpretListNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getSnapshotItems() {
      return this.getTreeList(-225618556, ReinterpretContainerNode.class);
   }
}
