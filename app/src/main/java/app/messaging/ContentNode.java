/*
 * Gathers an ActionNode5 child, a HeaderNode child and a long time value, each read under its own
 * key. ItemPartsNode reaches this node through getOwnerPolicy, so it holds one level of the item
 * part data.
 */
package app.messaging;

public final class ContentNode extends GraphQlTree implements ProfileSource2 {
   public ContentNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ProfileLike getProfile() {
      return (ProfileLike)this.getCachedNullableTree(-1406328437, ActionNode5.class, 135897241);
   }

   @Override
   public LabelProvider3 getLabelProvider() {
      return (LabelProvider3)this.getCachedNullableTree(3029410, HeaderNode.class, 1072162971);
   }

   @Override
   public long getTimestamp() {
      return this.getTimeValue(2003148228);
   }
}
