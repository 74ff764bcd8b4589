/*
 * Keeps one DefaultedLocal built from NoOpState2.instance and SwitchSupplier.of(5), created at
 * class initialization.
 */
package app.messaging;

public abstract class LocalHolderC {
   public static final ProvidedLocal instance;

   static {
      SwitchSupplier supplier = SwitchSupplier.of(5);
      NoOpState2 state = NoOpState2.instance;
      instance = new DefaultedLocal(state, supplier);
   }
}
