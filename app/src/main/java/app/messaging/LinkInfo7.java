/*
 * Read-only view exposing four string fields of its node. Each is fetched by a fixed integer key
 * on every call, with no caching or conversion.
 */
package app.messaging;

public final class LinkInfo7 extends BaseModel2 implements LinkInfo9 {
   @Override
   public String getLinkTitle() {
      return node.getStringField(-851367677);
   }

   @Override
   public String getLinkSubtitle() {
      return node.getStringField(-1937323901);
   }

   @Override
   public String getLinkDescription() {
      return node.getStringField(188528006);
   }

   @Override
   public String getLinkUrl() {
      return node.getStringField(-1698851154);
   }

   public LinkInfo7(ElementNode node) {
      super(node);
   }
}
