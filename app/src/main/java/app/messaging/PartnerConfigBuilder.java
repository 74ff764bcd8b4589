/*
 * Creates a builder seeded with the partner config default instance. It defines no setters of its
 * own.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerConfig;

public final class PartnerConfigBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
   public PartnerConfigBuilder() {
      super(PartnerAppSettingsProto$PartnerConfig.DEFAULT_INSTANCE);
   }
}
