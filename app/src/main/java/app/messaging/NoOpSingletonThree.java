/*
 * Stateless ValueMarker2 marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonThree implements ValueMarker2 {
   public static final NoOpSingletonThree INSTANCE = new NoOpSingletonThree(0);

   public NoOpSingletonThree() {
   }

   public NoOpSingletonThree(int i) {
   }
}
