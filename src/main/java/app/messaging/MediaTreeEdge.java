/*
 * Top of the media chain: MediaTreeEdge, MediaTreeHolder, MediaTreeNode, MediaTree2,
 * MediaListEdge, MediaItemEdge, MediaNode30.
 */
package app.messaging;

public final class MediaTreeEdge extends GraphQlTree implements MediaTreeEdgeData {
   public MediaTreeEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaTreeHolderData getEdge() {
      return (MediaTreeHolderData)this.getTreeField(MediaTreeHolder.class, 194196994);
   }
}
