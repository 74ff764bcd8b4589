/*
 * Player config with one shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultConfig extends PlayerConfigBase {
   public static final DefaultConfig INSTANCE = new DefaultConfig();

   public DefaultConfig() {
   }

   public DefaultConfig(int ignored) {
   }
}
