/*
 * Gives a label, an id and a subtitle. The label and id come from fixed keyless accessors, while
 * the subtitle reads key 870694330. LabelListNode3 lists these nodes.
 */
package app.messaging;

public final class LabelNode6 extends GraphQlTree implements LabelSubtitleLike {
   public LabelNode6(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getLabelText() {
      return this.getLabelString();
   }

   @Override
   public String getLabelSubtitle() {
      return this.getCachedNullableString(870694330);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }
}
