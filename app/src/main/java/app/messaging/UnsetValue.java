/*
 * Stateless MarkerValue with a single shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class UnsetValue implements MarkerValue {
   public static final UnsetValue INSTANCE = new UnsetValue(0);

   public UnsetValue() {
   }

   public UnsetValue(int i) {
   }
}
