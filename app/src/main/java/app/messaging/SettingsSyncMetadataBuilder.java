/*
 * Creates a builder seeded with the SettingsSyncMetadata default instance. It defines no setters.
 */
package app.messaging;

import com.lorletix.settings.SettingsSyncMetadata;

public final class SettingsSyncMetadataBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public SettingsSyncMetadataBuilder() {
      super(SettingsSyncMetadata.DEFAULT_INSTANCE);
   }
}
