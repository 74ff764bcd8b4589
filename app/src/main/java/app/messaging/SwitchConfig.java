/*
 * Immutable on/off flag; the no-argument constructor yields enabled.
 */
package app.messaging;

public final class SwitchConfig {
   public final boolean enabled;

   public SwitchConfig() {
      this(true);
   }

   public SwitchConfig(boolean enabled) {
      this.enabled = enabled;
   }
}
