/*
 * Holds one ChildTree, read with the same outer key that ChildEdge and ContentHolder6 use.
 */
package app.messaging;

public final class ChildTreeHolder extends GraphQlTree implements ChildTreeHolderData {
   public ChildTreeHolder(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ChildTreeData getTree() {
      return (ChildTreeData)this.getCachedNullableTree(1091464861, ChildTree.class, 2070398604);
   }
}
