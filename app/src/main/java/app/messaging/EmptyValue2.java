/*
 * Stateless MarkerValue shared through INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyValue2 implements MarkerValue {
   public static final EmptyValue2 INSTANCE = new EmptyValue2(0);

   public EmptyValue2() {
   }

   public EmptyValue2(int i) {
   }
}
