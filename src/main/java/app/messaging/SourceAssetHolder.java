/*
 * Wraps an optional child node as a SourceAssetModel, returning null instead of a wrapper when the
 * child is absent.
 */
package app.messaging;

public final class SourceAssetHolder extends BaseModel2 implements SourceAssetHolderType {
   @Override
   public SourceAssetModelType getSourceHolder() {
      ElementNode child = this.node.getChildNode(-1246481200);
      return (SourceAssetModelType)(child != null?new SourceAssetModel(child):null);
   }

   public SourceAssetHolder(ElementNode node) {
      super(node);
   }
}
