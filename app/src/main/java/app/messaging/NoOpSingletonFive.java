/*
 * Stateless ValueMarker3 marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonFive implements ValueMarker3 {
   public static final NoOpSingletonFive INSTANCE = new NoOpSingletonFive(0);

   public NoOpSingletonFive() {
   }

   public NoOpSingletonFive(int i) {
   }
}
