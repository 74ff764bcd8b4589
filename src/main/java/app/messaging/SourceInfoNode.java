/*
 * Gets its child from ContinuationHelper using this model and wraps it in a SourceInfoHolder, or
 * returns null if absent.
 */
package app.messaging;

public final class SourceInfoNode extends BaseModel2 implements SourceInfoNodeType {
   @Override
   public SourceInfoHolderType getSourceHolder() {
      ElementNode child = ContinuationHelper.getChildNode(this);
      return (SourceInfoHolderType)(child != null?new SourceInfoHolder(child):null);
   }

   public SourceInfoNode(ElementNode node) {
      super(node);
   }
}
