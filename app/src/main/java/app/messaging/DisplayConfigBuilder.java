package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$DisplayConfig;

/** The builder of PartnerAppSettingsProto$DisplayConfig: AbstractMessageBuilder2 over its default instance. */
public final class DisplayConfigBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DisplayConfigBuilder() {
        super(PartnerAppSettingsProto$DisplayConfig.DEFAULT_INSTANCE);
    }
}
