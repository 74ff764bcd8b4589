/*
 * Looks up one child node and wraps it in a SourceModel2, yielding null when that child is absent.
 */
package app.messaging;

public final class SourceHolder4 extends BaseModel2 implements SourceHolderType {
   @Override
   public SourceModelType getSourceHolder() {
      ElementNode child = this.node.getChildNode(1572945964);
      return (SourceModelType)(child != null?new SourceModel2(child):null);
   }

   public SourceHolder4(ElementNode node) {
      super(node);
   }
}
