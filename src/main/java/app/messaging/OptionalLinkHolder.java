/*
 * Adds one more nullable level above OptionalLink: getLinkNode wraps the child node found under
 * one key, or returns null.
 */
package app.messaging;

public final class OptionalLinkHolder extends BaseModel2 implements OptionalLinkApi {
   @Override
   public LinkApi getLinkNode() {
      ElementNode node = ModelRuntime.getNode(745860632);
      LinkApi result;
      if (node != null) {
         result = new OptionalLink(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalLinkHolder(ElementNode node) {
      super(node);
   }
}
