/*
 * Exposes one URI string obtained via ContinuationHelper.getUriField, like the other URI holder
 * views.
 */
package app.messaging;

public final class UriHolder25 extends BaseModel2 implements UriHolder {
   @Override
   public String getUri() {
      return ContinuationHelper.getUriField(this);
   }

   public UriHolder25(ElementNode node) {
      super(node);
   }
}
