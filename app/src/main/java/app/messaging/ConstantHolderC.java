/*
 * Empty final class whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class ConstantHolderC {
   public ConstantHolderC() {
   }

   public ConstantHolderC(int i) {
   }
}
