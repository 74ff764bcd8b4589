package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerAppSettings;

/** The builder of PartnerAppSettingsProto$PartnerAppSettings: AbstractMessageBuilder2 over its default instance. */
public final class PartnerAppSettingsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PartnerAppSettingsBuilder() {
        super(PartnerAppSettingsProto$PartnerAppSettings.DEFAULT_INSTANCE);
    }
}
