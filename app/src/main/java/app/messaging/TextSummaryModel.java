/*
 * Tree node exposed as ReinterpretedNode with a status label string, summary text from the
 * inherited getTextValue, and a verified flag that RectFactory.readBooleanField reads from this
 * node.
 */
package app.messaging;

public final class TextSummaryModel extends GraphQLTreeNode implements ReinterpretedNode {
   public TextSummaryModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final String getStatusLabel2() {
      return this.getCachedNullableString(-439748141);
   }

   @Override
   public final String getSummaryText() {
      return this.getTextValue();
   }

   @Override
   public final boolean isVerified() {
      return RectFactory.readBooleanField(this);
   }
}
