/*
 * Stateless ValueMarker2 marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonFour implements ValueMarker2 {
   public static final NoOpSingletonFour INSTANCE = new NoOpSingletonFour(0);

   public NoOpSingletonFour() {
   }

   public NoOpSingletonFour(int i) {
   }
}
