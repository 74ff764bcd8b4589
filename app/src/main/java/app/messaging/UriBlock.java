/*
 * Typed view whose URI string comes from ContinuationHelper.getUriField applied to this wrapper.
 */
package app.messaging;

public final class UriBlock extends BaseModel2 implements Uri {
   @Override
   public String getUri() {
      return ContinuationHelper.getUriField(this);
   }

   public UriBlock(ElementNode node) {
      super(node);
   }
}
