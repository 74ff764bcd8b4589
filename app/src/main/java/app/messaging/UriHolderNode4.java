/*
 * Returns a URI string through BooleanStringHelper.readUri, the same read that UriNode25 and
 * LinkUri use.
 */
package app.messaging;

public final class UriHolderNode4 extends BaseModel2 implements UriHolderApi {
   @Override
   public String getUri() {
      return BooleanStringHelper.readUri(this);
   }

   public UriHolderNode4(ElementNode node) {
      super(node);
   }
}
