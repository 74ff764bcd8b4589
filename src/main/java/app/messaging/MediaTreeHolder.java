/*
 * Holds one MediaTreeNode, read with the same outer key that the other holder wrappers use for
 * their child.
 */
package app.messaging;

public final class MediaTreeHolder extends GraphQlTree implements MediaTreeHolderData {
   public MediaTreeHolder(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaTreeNodeData getTree() {
      return (MediaTreeNodeData)this.getCachedNullableTree(1091464861, MediaTreeNode.class, -955002049);
   }
}
