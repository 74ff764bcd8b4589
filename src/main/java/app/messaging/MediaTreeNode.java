/*
 * Holds one MediaTree2, read with the same key that SectionHolder10 and ChildHolder2 use for their
 * sections.
 */
package app.messaging;

public final class MediaTreeNode extends GraphQlTree implements MediaTreeNodeData {
   public MediaTreeNode(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaTreeData getTree() {
      return (MediaTreeData)this.getCachedNullableTree(1862143381, MediaTree2.class, 2038331698);
   }
}
