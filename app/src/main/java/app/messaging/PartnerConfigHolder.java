/*
 * Builds one EntryMetadata once at class load. It pairs TEXT keys with MESSAGE values and passes
 * the PartnerConfig message's DEFAULT_INSTANCE as its third argument.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerConfig;

public abstract class PartnerConfigHolder {
    public static final EntryMetadata config;

    static {
        FieldKind keyKind = FieldKind.TEXT;
        FieldKind valueKind = FieldKind.MESSAGE;
        PartnerAppSettingsProto$PartnerConfig partnerConfig = PartnerAppSettingsProto$PartnerConfig.DEFAULT_INSTANCE;
        config = new EntryMetadata(keyKind, valueKind, partnerConfig);
    }
}
