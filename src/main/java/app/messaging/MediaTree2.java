/*
 * Wraps one MediaListEdge, using the same key LinkTargetSection uses for its LinkTargetList.
 */
package app.messaging;

public final class MediaTree2 extends GraphQlTree implements MediaTreeData {
   public MediaTree2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaListEdgeData getList() {
      return (MediaListEdgeData)this.getCachedNullableTree(1727879097, MediaListEdge.class, 1296945704);
   }
}
