/*
 * Exposes four nullable strings for one choice in TagListNode3, each read under its own key.
 * getTagKey reads key -877823861, which DetailNode5.getUnit also reads, so both return whatever
 * that key holds on their own node.
 */
package app.messaging;

public final class TagNode5 extends GraphQlTree implements LabelLike {
   public TagNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getTagLabel() {
      return this.getCachedNullableString(967244176);
   }

   @Override
   public String getTagValue() {
      return this.getCachedNullableString(-1411074055);
   }

   @Override
   public String getTagHint() {
      return this.getCachedNullableString(1205225500);
   }

   @Override
   public String getTagKey() {
      return this.getCachedNullableString(-877823861);
   }
}
