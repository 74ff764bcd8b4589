/*
 * Stateless ValueMarker3 marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonSix implements ValueMarker3 {
   public static final NoOpSingletonSix INSTANCE = new NoOpSingletonSix(0);

   public NoOpSingletonSix() {
   }

   public NoOpSingletonSix(int i) {
   }
}
