/*
 * Single-flag view: isFlagged reads one boolean field from the node by a fixed integer key.
 */
package app.messaging;

public final class FlagHolder65 extends BaseModel2 implements FlagHolder {
   @Override
   public boolean isFlagged() {
      return node.getBooleanField(797854486);
   }

   public FlagHolder65(ElementNode node) {
      super(node);
   }
}
