/*
 * Casts modelRuntime to GraphQlTree and reinterprets a field as ContentNode3, returned through the
 * HasContent type.
 */
package app.messaging;

public final class ImageWrapper7 extends BaseModel2 implements HasImage {
   @Override
   public HasContent getImage() {
      return (HasContent)((GraphQlTree)this.modelRuntime).getCachedReinterpret(668888591, ContentNode3.class, -37765545);
   }

   public ImageWrapper7(ElementNode node) {
      super(node);
   }
}
