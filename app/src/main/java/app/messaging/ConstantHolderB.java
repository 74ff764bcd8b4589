/*
 * Empty final class whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class ConstantHolderB {
   public ConstantHolderB() {
   }

   public ConstantHolderB(int i) {
   }
}
