/*
 * Config step that, on Android API level 35 or later, replaces the global active settings with the
 * SdkSettingsDefaults instance.
 */
package app.messaging;

import android.os.Build;

public final class DefaultSettingsInitializer extends ConfigBase {
   public DefaultSettingsInitializer() {
      super(null);
   }

   @Override
   public void applySdkSettings() {
      // Below API 35 the active settings are left unchanged.
      if (Build.VERSION.SDK_INT >= 35) {
         Settings2.activeSettings = SdkSettingsDefaults.instance;
      }

   }

   public DefaultSettingsInitializer(ConfigBase parent) {
      super(parent);
   }
}
