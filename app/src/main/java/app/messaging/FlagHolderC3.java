/*
 * Exposes one boolean via isEnabled, using the same key as FlagHolderB3.
 */
package app.messaging;

public final class FlagHolderC3 extends BaseModel2 implements FlagHolderC5 {
   @Override
   public boolean isEnabled() {
      return node.getBooleanField(1240610283);
   }

   public FlagHolderC3(ElementNode node) {
      super(node);
   }
}
