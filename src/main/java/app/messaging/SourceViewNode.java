/*
 * Finds its child through ContinuationHelper rather than a field key, and wraps it as a
 * SourceViewHolder or returns null.
 */
package app.messaging;

public final class SourceViewNode extends BaseModel2 implements SourceViewNodeType {
   @Override
   public SourceViewHolderType getSourceHolder() {
      ElementNode child = ContinuationHelper.getChildNode(this);
      return (SourceViewHolderType)(child != null?new SourceViewHolder(child):null);
   }

   public SourceViewNode(ElementNode node) {
      super(node);
   }
}
