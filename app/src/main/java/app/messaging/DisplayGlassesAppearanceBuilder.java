package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$DisplayGlassesAppearance;

/** The builder of PartnerAppSettingsProto$DisplayGlassesAppearance: AbstractMessageBuilder2 over its default instance. */
public final class DisplayGlassesAppearanceBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DisplayGlassesAppearanceBuilder() {
        super(PartnerAppSettingsProto$DisplayGlassesAppearance.DEFAULT_INSTANCE);
    }
}
