/*
 * Resolves an optional child node into a ThumbnailModel2, handing back null rather than a wrapper
 * when the child is missing.
 */
package app.messaging;

public final class ThumbnailHolder4 extends BaseModel2 implements ThumbnailHolderType {
   @Override
   public ThumbnailModelType getImageHolder() {
      ElementNode child = this.node.getChildNode(-1851377534);
      return (ThumbnailModelType)(child != null?new ThumbnailModel2(child):null);
   }

   public ThumbnailHolder4(ElementNode node) {
      super(node);
   }
}
