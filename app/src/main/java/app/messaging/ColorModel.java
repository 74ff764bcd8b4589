/*
 * Read-only view over a node's color string and integer level, each fetched from the node on every
 * call.
 */
package app.messaging;

public final class ColorModel extends BaseModel2 implements ColorSourceType {
   @Override
   public String getColor() {
      return this.node.getStringField(-1096319662);
   }

   @Override
   public int getLevel() {
      return this.node.getIntField(-294914069);
   }

   public ColorModel(ElementNode node) {
      super(node);
   }
}
