/*
 * Exposes one URI string via ContinuationHelper.getUriField, and is reached from UriContainerC.
 */
package app.messaging;

public final class UriHolderE3 extends BaseModel2 implements UriHolderE {
   @Override
   public String getUri() {
      return ContinuationHelper.getUriField(this);
   }

   public UriHolderE3(ElementNode node) {
      super(node);
   }
}
