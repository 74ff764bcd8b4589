/*
 * Opens the snapshot chain by reading ReinterpretWrapperNode under key 3599307; each list item
 * below it ends in a StoryNode7 reinterpretation.
 */
package app.messaging;

public final class ReinterpretOuterNode extends GraphQlTree implements SnapshotItemListSource {
   public ReinterpretOuterNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public SnapshotItemListHolder getSnapshotItemListHolder() {
      return (SnapshotItemListHolder)this.getCachedNullableTree(3599307, ReinterpretWrapperNode.class, 1144654894);
   }
}
