/*
 * Exposes one boolean via isEnabled, read by the same key that FlagHolderC3 uses.
 */
package app.messaging;

public final class FlagHolderB3 extends BaseModel2 implements FlagHolderB5 {
   @Override
   public boolean isEnabled() {
      return node.getBooleanField(1240610283);
   }

   public FlagHolderB3(ElementNode node) {
      super(node);
   }
}
