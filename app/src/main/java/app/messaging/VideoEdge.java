/*
 * Top of the video chain, reaching VideoTree with the plain getTreeField accessor.
 */
package app.messaging;

public final class VideoEdge extends GraphQlTree implements VideoEdgeData {
   public VideoEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public VideoTreeData getTree() {
      return (VideoTreeData)this.getTreeField(VideoTree.class, 1277839096);
   }
}
