/*
 * Final class with no fields; both constructors, including the int one, have empty bodies.
 */
package app.messaging;

public final class EmptyStateHolder5 {
   public EmptyStateHolder5() {
   }

   public EmptyStateHolder5(int flags) {
   }
}
