/*
 * TabConfig with no members of its own; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyStateProvider implements TabConfig {
   public static final EmptyStateProvider INSTANCE = new EmptyStateProvider(0);

   public EmptyStateProvider() {
   }

   public EmptyStateProvider(int variant) {
   }
}
