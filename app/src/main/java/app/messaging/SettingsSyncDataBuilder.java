/*
 * Creates a builder seeded with the SettingsSyncData default instance. It defines no setters.
 */
package app.messaging;

import com.lorletix.settings.SettingsSyncData;

public final class SettingsSyncDataBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public SettingsSyncDataBuilder() {
      super(SettingsSyncData.DEFAULT_INSTANCE);
   }
}
