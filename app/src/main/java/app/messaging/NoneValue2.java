/*
 * Stateless MarkerValue exposed through one shared INSTANCE; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class NoneValue2 implements MarkerValue {
   public static final NoneValue2 INSTANCE = new NoneValue2(0);

   public NoneValue2() {
   }

   public NoneValue2(int i) {
   }
}
