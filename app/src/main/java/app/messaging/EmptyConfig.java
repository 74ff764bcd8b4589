/*
 * Holds one shared instance, and the int constructor argument is ignored.
 */
package app.messaging;

public final class EmptyConfig {
   public static final EmptyConfig INSTANCE = new EmptyConfig(0);

   public EmptyConfig() {
   }

   public EmptyConfig(int i) {
   }
}
