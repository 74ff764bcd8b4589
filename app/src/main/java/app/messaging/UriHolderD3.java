/*
 * Exposes one URI string via ContinuationHelper.getUriField, and StoryDetails reaches it through
 * getSponsorTree.
 */
package app.messaging;

public final class UriHolderD3 extends BaseModel2 implements UriHolderD {
   @Override
   public String getUri() {
      return ContinuationHelper.getUriField(this);
   }

   public UriHolderD3(ElementNode node) {
      super(node);
   }
}
