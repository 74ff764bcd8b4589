/*
 * Read-only contract exposing settings, a layout state and two boolean flags.
 */
package app.messaging;

public interface SettingsHolder5 {
   NullableFlag getSettings();
   LayoutMode2 getState();
   boolean isEnabled();
   default boolean isVisible2() {
       return false;
   }
}
