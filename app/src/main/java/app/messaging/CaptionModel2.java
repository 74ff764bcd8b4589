/*
 * Read-only view over two string fields of a node, a caption and a hint, read on each call.
 */
package app.messaging;

public final class CaptionModel2 extends BaseModel2 implements TextPairHolder {
   @Override
   public String getCaption() {
      return this.node.getStringField(1850663068);
   }

   @Override
   public String getHint() {
      return this.node.getStringField(-785178643);
   }

   public CaptionModel2(ElementNode node) {
      super(node);
   }
}
