/*
 * A component whose render checks the context and then always throws a RuntimeException, so it
 * never returns a UI tree.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FloatingActionButtonStub extends BaseComponent {
   public ComponentBox icon;
   public Function0 onClick;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkNotNull(context);
      throw new RuntimeException("Floating Action Button is not implemented");
   }
}
