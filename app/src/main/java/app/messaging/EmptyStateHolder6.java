/*
 * Holds one shared instance, and the int constructor argument is ignored.
 */
package app.messaging;

public final class EmptyStateHolder6 {
   public static final EmptyStateHolder6 INSTANCE = new EmptyStateHolder6(0);

   public EmptyStateHolder6() {
   }

   public EmptyStateHolder6(int i) {
   }
}
