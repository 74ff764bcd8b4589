/*
 * Read-only view with a string key and a boolean flag read by field key, plus an id computed by
 * ContinuationHelper from this model.
 */
package app.messaging;

public final class CaptionedModel extends BaseModel2 implements IdFlagged {
   @Override
   public String getKey2() {
      return this.node.getStringField(227117833);
   }

   @Override
   public boolean isFlagged2() {
      return this.node.getBooleanField(-1249853396);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdString(this);
   }

   public CaptionedModel(ElementNode node) {
      super(node);
   }
}
