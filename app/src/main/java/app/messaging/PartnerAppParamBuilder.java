package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerAppParam;

/** The builder of PartnerAppSettingsProto$PartnerAppParam: AbstractMessageBuilder2 over its default instance. */
public final class PartnerAppParamBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PartnerAppParamBuilder() {
        super(PartnerAppSettingsProto$PartnerAppParam.DEFAULT_INSTANCE);
    }
}
