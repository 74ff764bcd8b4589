/*
 * Returns a LinkNode30 for one child node, or null when it is absent; the caller must null-check
 * before reading link fields.
 */
package app.messaging;

public final class OptionalLink extends BaseModel2 implements LinkApi {
   @Override
   public LinkNodeApi getLink() {
      ElementNode node = ModelRuntime.getNode(1526730328);
      LinkNodeApi result;
      if (node != null) {
         result = new LinkNode30(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalLink(ElementNode node) {
      super(node);
   }
}
