/*
 * Turns one optional child node into a SourceViewModel; null comes back when the node lacks that
 * child.
 */
package app.messaging;

public final class SourceViewHolder extends BaseModel2 implements SourceViewHolderType {
   @Override
   public SourceViewModelType getSourceHolder() {
      ElementNode child = this.node.getChildNode(1129313434);
      return (SourceViewModelType)(child != null?new SourceViewModel(child):null);
   }

   public SourceViewHolder(ElementNode node) {
      super(node);
   }
}
