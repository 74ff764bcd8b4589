/*
 * Exposes the source result that AppHelpers.unwrapCachedResult produces for this model.
 */
package app.messaging;

public final class SourceAssetModel extends BaseModel2 implements SourceAssetModelType {
   @Override
   public ResultNode getSource() {
      return AppHelpers.unwrapCachedResult(this);
   }

   public SourceAssetModel(ElementNode node) {
      super(node);
   }
}
