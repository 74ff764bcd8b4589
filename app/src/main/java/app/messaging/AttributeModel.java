/*
 * Attribute view that reads a description, a primary value and a secondary value by field key, and
 * the name through ContinuationHelper; TagModel reads the same keys.
 */
package app.messaging;

public final class AttributeModel extends BaseModel2 implements checkNotEqualSecond {
   public AttributeModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getDescription() {
      return this.ModelRuntime.getString(139876762);
   }

   @Override
   public String getPrimaryValue() {
      return this.ModelRuntime.getString(-664339991);
   }

   @Override
   public String getSecondaryValue() {
      return this.ModelRuntime.getString(1519545305);
   }

   @Override
   public String getName() {
      return ContinuationHelper.readName(this);
   }
}
