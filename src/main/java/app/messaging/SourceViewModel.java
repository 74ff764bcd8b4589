/*
 * Returns a source result obtained by passing this model to AppHelpers.unwrapCachedResult.
 */
package app.messaging;

public final class SourceViewModel extends BaseModel2 implements SourceViewModelType {
   @Override
   public ResultNode getSource() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public SourceViewModel(ElementNode node) {
      super(node);
   }
}
