/*
 * Reads one string field from the wrapped node on each call; HolderNode builds it.
 */
package app.messaging;

public final class NameNode8 extends BaseModel2 implements TextHolderA {
   @Override
   public String getTextA() {
      return this.node.getStringField(669348193);
   }

   public NameNode8(ElementNode node) {
      super(node);
   }
}
