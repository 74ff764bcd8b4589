/*
 * Stateless ValueMarker marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonOne implements ValueMarker {
   public static final NoOpSingletonOne INSTANCE = new NoOpSingletonOne(0);

   public NoOpSingletonOne() {
   }

   public NoOpSingletonOne(int i) {
   }
}
