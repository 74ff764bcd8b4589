/*
 * Mutable config entry with name, value, label, two flags and an extras map; neither constructor
 * sets any field.
 */
package app.messaging;

import java.util.HashMap;

public final class ConfigData {
   public String name;
   public String value;
   public String label;
   public boolean enabled;
   public boolean visible;
   public HashMap extras;

   public ConfigData() {
   }

   public ConfigData(int ignored) {
   }
}
