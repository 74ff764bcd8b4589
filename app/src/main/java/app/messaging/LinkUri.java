/*
 * Returns a URI string through BooleanStringHelper.readUri, like UriNode25 and UriHolderNode4.
 */
package app.messaging;

public final class LinkUri extends BaseModel2 implements UriHolderA {
   @Override
   public String getUri() {
      return BooleanStringHelper.readUri(this);
   }

   public LinkUri(ElementNode node) {
      super(node);
   }
}
