/*
 * List of MediaItemEdge entries, read with getTreeListField rather than the getTreeList accessor
 * used by flat item lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaListEdge extends GraphQlTree implements MediaListEdgeData {
   public MediaListEdge(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeListField(-562100633, MediaItemEdge.class);
   }
}
