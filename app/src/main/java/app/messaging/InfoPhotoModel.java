/*
 * Image view whose node is cast to GraphQlTree before the cached reinterpretation lookup.
 */
package app.messaging;

public final class InfoPhotoModel extends BaseModel2 implements InfoPhotoSourceType {
   @Override
   public GraphQlTreeType getImage() {
      return TreeModelHelpers.getCachedReinterpretValue((GraphQlTree)this.node);
   }

   public InfoPhotoModel(ElementNode node) {
      super(node);
   }
}
