/*
 * Stateless class whose constructors do nothing; the int argument is ignored.
 */
package app.messaging;

public final class NoOpState3 {
   public NoOpState3() {
   }

   public NoOpState3(int ignored) {
   }
}
