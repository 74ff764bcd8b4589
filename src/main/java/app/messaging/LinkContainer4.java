/*
 * Sits at the top of the link chain: it finds a child through BooleanStringHelper.getNestedTree
 * and wraps it as OptionalLinkHolder, returning null when no node is found.
 */
package app.messaging;

public final class LinkContainer4 extends BaseModel2 implements LinkContainerApi {
   @Override
   public OptionalLinkApi getLinkHolder() {
      ElementNode node = BooleanStringHelper.getNestedTree(this);
      OptionalLinkApi result;
      if (node != null) {
         result = new OptionalLinkHolder(node);
      } else {
         result = null;
      }

      return result;
   }

   public LinkContainer4(ElementNode node) {
      super(node);
   }
}
