/*
 * Sits in the middle of the snapshot chain, from ReinterpretOuterNode down to ReinterpretListNode,
 * which it reads under key 1199063156 and casts to SnapshotItemList.
 */
package app.messaging;

public final class ReinterpretWrapperNode extends GraphQlTree implements SnapshotItemListHolder {
   public ReinterpretWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public SnapshotItemList getSnapshotItemList() {
      return (SnapshotItemList)this.getCachedNullableTree(1199063156, ReinterpretListNode.class, -1655451899);
   }
}
