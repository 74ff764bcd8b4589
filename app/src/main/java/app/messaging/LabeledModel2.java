/*
 * Read-only view with its own string key and the same boolean flag key that CaptionedModel reads;
 * the id comes from ContinuationHelper.
 */
package app.messaging;

public final class LabeledModel2 extends BaseModel2 implements IdFlagged2 {
   @Override
   public String getKey3() {
      return this.node.getStringField(-303107198);
   }

   @Override
   public boolean isFlagged3() {
      return this.node.getBooleanField(-1249853396);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdString(this);
   }

   public LabeledModel2(ElementNode node) {
      super(node);
   }
}
