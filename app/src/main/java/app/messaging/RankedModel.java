/*
 * Read-only view over a node's integer rank and two strings, a title and a subtitle, each read
 * from the node whenever requested.
 */
package app.messaging;

public final class RankedModel extends BaseModel2 implements KindView {
   @Override
   public int getRank() {
      return this.node.getIntField(1635686852);
   }

   @Override
   public String getTitle() {
      return this.node.getStringField(-481040315);
   }

   @Override
   public String getSubtitle() {
      return this.node.getStringField(-817778335);
   }

   public RankedModel(ElementNode node) {
      super(node);
   }
}
