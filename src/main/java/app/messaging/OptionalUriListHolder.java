/*
 * Resolves a child node through ModelNodeHelper.readChildNode and wraps it as OptionalUriHolder,
 * or returns null, which gives a two-step nullable path down to a URI string.
 */
package app.messaging;

public final class OptionalUriListHolder extends BaseModel2 implements UriListApi {
   @Override
   public OptionalUriApi getUriList() {
      ElementNode node = ModelNodeHelper.readChildNode(this);
      OptionalUriApi result;
      if (node != null) {
         result = new OptionalUriHolder(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalUriListHolder(ElementNode node) {
      super(node);
   }
}
