package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerAppSetting;

/** The builder of PartnerAppSettingsProto$PartnerAppSetting: AbstractMessageBuilder2 over its default instance. */
public final class PartnerAppSettingBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PartnerAppSettingBuilder() {
        super(PartnerAppSettingsProto$PartnerAppSetting.DEFAULT_INSTANCE);
    }
}
