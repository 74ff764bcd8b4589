/*
 * Details of one link: a LinkNode33 child, a display label string and a list of tag strings, each
 * read by its own fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkDetails extends GraphQlTree implements LinkDetailsData {
   public LinkDetails(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkNodeData getNode() {
      return (LinkNodeData)this.getCachedNullableTree(92645877, LinkNode33.class, 1727208174);
   }

   @Override
   public String getDisplayLabel() {
      return this.getCachedNullableString(-1429046782);
   }

   @Override
   public ImmutableList getTags() {
      return this.getCachedStringList(-1350777167);
   }
}
