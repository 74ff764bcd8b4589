/*
 * Wraps one ChildListBox, exposed as ChildListBoxData through getCachedNullableTree.
 */
package app.messaging;

public final class ChildTree extends GraphQlTree implements ChildTreeData {
   public ChildTree(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildListBoxData getList() {
      return (ChildListBoxData)this.getCachedNullableTree(-600094315, ChildListBox.class, 2119209441);
   }
}
