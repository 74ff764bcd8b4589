/*
 * Exposes a singleton and a DEFAULT_CONFIG, both set when the class loads. DEFAULT_CONFIG comes
 * from CoordinationListeners.DEFAULT, and the int constructor argument is ignored.
 */
package app.messaging;

public final class ConfigHolder26 {
   public static final CoordinationListener DEFAULT_CONFIG;
   public static final ConfigHolder26 INSTANCE;

   static {
      INSTANCE = new ConfigHolder26(0);
      CoordinationListener listener = CoordinationListeners.DEFAULT;
      DEFAULT_CONFIG = listener;
   }

   public ConfigHolder26() {
   }

   public ConfigHolder26(int i) {
   }
}
