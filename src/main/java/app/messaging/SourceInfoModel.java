/*
 * Supplies a source result by handing this model to AppHelpers.unwrapCachedResult on each call.
 */
package app.messaging;

public final class SourceInfoModel extends BaseModel2 implements SourceInfoModelType {
   @Override
   public ResultNode getSource() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public SourceInfoModel(ElementNode node) {
      super(node);
   }
}
