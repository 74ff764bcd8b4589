/*
 * Returns a URI string by delegating to BooleanStringHelper.readUri with this node.
 */
package app.messaging;

public final class UriNode25 extends BaseModel2 implements UriApi {
   @Override
   public String getUri() {
      return BooleanStringHelper.readUri(this);
   }

   public UriNode25(ElementNode node) {
      super(node);
   }
}
