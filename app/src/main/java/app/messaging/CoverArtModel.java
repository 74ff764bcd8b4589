/*
 * Cover art view whose only value, the URI, comes from ContinuationHelper.readUri.
 */
package app.messaging;

public final class CoverArtModel extends BaseModel2 implements CoverArt {
   public CoverArtModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getUri() {
      return ContinuationHelper.readUri(this);
   }
}
