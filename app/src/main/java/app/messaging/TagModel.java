/*
 * Tag with a description, a primary value and a secondary value, all strings read by key, plus a
 * name from ContinuationHelper. AttributeModel reads the same three keys.
 */
package app.messaging;

public final class TagModel extends BaseModel2 implements checkNotEqualSecond {
   public TagModel(ElementNode node) {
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
