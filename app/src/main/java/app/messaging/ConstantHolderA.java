/*
 * Empty final class whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class ConstantHolderA {
   public ConstantHolderA() {
   }

   public ConstantHolderA(int i) {
   }
}
