/*
 * Read-only contract exposing settings, a layout state and two boolean flags.
 */
package app.messaging;

public interface SettingsHolder5 {
   NullableFlag getSettings();
   default LayoutMode2 getState() {
       return null;
   }
   boolean isEnabled();
   boolean isVisible2();
   default CameraFacing getState$voip_app_messaging() {
       return null;
   }
}
