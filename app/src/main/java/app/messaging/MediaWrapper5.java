/*
 * Returns the media reference via getCachedReinterpret, which needs modelRuntime to be a
 * GraphQlTree; the cast throws otherwise.
 */
package app.messaging;

public final class MediaWrapper5 extends BaseModel2 implements HasMedia {
   @Override
   public MediaRefNode getMedia() {
      return (MediaRefNode)((GraphQlTree)this.modelRuntime).getCachedReinterpret(1989452436, MediaRefNode.class, 1709685376);
   }

   public MediaWrapper5(ElementNode node) {
      super(node);
   }
}
