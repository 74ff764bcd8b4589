/*
 * Exposes one URI string read through ContinuationHelper.getUriField, and serves as the URI block
 * of IdNameHolder2.
 */
package app.messaging;

public final class UriHolderB2 extends BaseModel2 implements UriHolderB {
   @Override
   public String getUri() {
      return ContinuationHelper.getUriField(this);
   }

   public UriHolderB2(ElementNode node) {
      super(node);
   }
}
