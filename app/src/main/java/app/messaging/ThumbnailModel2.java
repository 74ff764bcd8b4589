/*
 * Image view whose getImage casts its node to GraphQlTree, so the node must be of that type.
 */
package app.messaging;

public final class ThumbnailModel2 extends BaseModel2 implements ThumbnailModelType {
   @Override
   public GraphQlTreeType getImage() {
      return TreeModelHelpers.getCachedReinterpretValue((GraphQlTree)this.node);
   }

   public ThumbnailModel2(ElementNode node) {
      super(node);
   }
}
