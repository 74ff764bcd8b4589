/*
 * Exposes one URI string via ContinuationHelper.getUriField, and is reached from UriContainer2.
 */
package app.messaging;

public final class UriHolderC3 extends BaseModel2 implements UriHolderC {
   @Override
   public String getUri() {
      return ContinuationHelper.getUriField(this);
   }

   public UriHolderC3(ElementNode node) {
      super(node);
   }
}
