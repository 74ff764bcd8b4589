/*
 * Gives the DetailNode5 list under key -1990720974, and a flag that MessagingUtils.readFlag works
 * out from the whole node rather than from a key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailListNode extends GraphQlTree implements DetailListLike {
   public DetailListNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getDetailNodes() {
      return this.getCachedTreeList(-1990720974, DetailNode5.class, -825421901);
   }

   @Override
   public boolean isDetailFlag() {
      return MessagingUtils.readFlag(this);
   }
}
