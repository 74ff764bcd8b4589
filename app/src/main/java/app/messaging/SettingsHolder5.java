/*
 * Read-only contract exposing settings, a layout state and two boolean flags.
 */
package app.messaging;

public interface SettingsHolder5 {
   default NullableFlag getSettings() {
       return null;
   }
   default LayoutMode2 getState() {
       return null;
   }
   default boolean isEnabled() {
       return false;
   }
   default boolean isVisible2() {
       return false;
   }
   default NullableFlag getSettings$voip_app_messaging() {
       return null;
   }
   default CameraFacing getState$voip_app_messaging() {
       return null;
   }
   default boolean isEnabled$voip_app_messaging() {
       return false;
   }
   default boolean isVisible$voip_app_messaging() {
       return false;
   }
}
