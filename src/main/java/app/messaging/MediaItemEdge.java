/*
 * Edge entry that reaches a MediaNode30 through getNodeTree and exposes it as MediaNodeData.
 */
package app.messaging;

public final class MediaItemEdge extends GraphQlTree implements MediaItemEdgeData {
   public MediaItemEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaNodeData getNode() {
      return (MediaNodeData)this.getNodeTree(MediaNode30.class, 1008207604);
   }
}
