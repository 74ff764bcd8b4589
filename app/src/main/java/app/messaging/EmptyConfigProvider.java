/*
 * TabConfig with no members of its own; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyConfigProvider implements TabConfig {
   public static final EmptyConfigProvider INSTANCE = new EmptyConfigProvider(0);

   public EmptyConfigProvider() {
   }

   public EmptyConfigProvider(int variant) {
   }
}
