/*
 * Wraps an optional child node in a SourceInfoModel; when the child is absent the getter returns
 * null.
 */
package app.messaging;

public final class SourceInfoHolder extends BaseModel2 implements SourceInfoHolderType {
   @Override
   public SourceInfoModelType getSourceHolder() {
      ElementNode child = this.node.getChildNode(-422593238);
      return (SourceInfoModelType)(child != null?new SourceInfoModel(child):null);
   }

   public SourceInfoHolder(ElementNode node) {
      super(node);
   }
}
