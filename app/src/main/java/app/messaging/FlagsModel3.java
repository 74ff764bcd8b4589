/*
 * Holds three boolean flags, each with a pair of getters: the is getter reads the value, and the
 * has getter asks whether the field holds a value at all.
 */
package app.messaging;

public final class FlagsModel3 extends BaseModel2 implements Flags {
   public FlagsModel3(ElementNode node) {
      super(node);
   }

   @Override
   public boolean isFirstFlagSet() {
      return this.ModelRuntime.getBoolean(313335385);
   }

   @Override
   public boolean isSecondFlagSet() {
      return this.ModelRuntime.getBoolean(1109960768);
   }

   @Override
   public boolean isThirdFlagSet() {
      return this.ModelRuntime.getBoolean(381770969);
   }

   @Override
   public boolean hasFirstFlag() {
      // Uses the same key as isFirstFlagSet; the primitive boolean from the is getter cannot tell
      // an unset flag from false, so check this first.
      return this.ModelRuntime.hasFieldValue(313335385);
   }

   @Override
   public boolean hasSecondFlag() {
      return this.ModelRuntime.hasFieldValue(1109960768);
   }

   @Override
   public boolean hasThirdFlag() {
      return this.ModelRuntime.hasFieldValue(381770969);
   }
}
