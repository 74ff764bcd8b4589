/*
 * Stateless ValueMarker3 marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonSeven implements ValueMarker3 {
   public static final NoOpSingletonSeven INSTANCE = new NoOpSingletonSeven(0);

   public NoOpSingletonSeven() {
   }

   public NoOpSingletonSeven(int i) {
   }
}
