/*
 * Stateless ValueMarker marker with a shared INSTANCE; neither constructor stores anything,
 * including its int argument.
 */
package app.messaging;

public final class NoOpSingletonTwo implements ValueMarker {
   public static final NoOpSingletonTwo INSTANCE = new NoOpSingletonTwo(0);

   public NoOpSingletonTwo() {
   }

   public NoOpSingletonTwo(int i) {
   }
}
