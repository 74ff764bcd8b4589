/*
 * Exposes a source result taken from AppHelpers.unwrapCachedResult applied to this model.
 */
package app.messaging;

public final class SourceModel2 extends BaseModel2 implements SourceModelType {
   @Override
   public ResultNode getSource() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public SourceModel2(ElementNode node) {
      super(node);
   }
}
