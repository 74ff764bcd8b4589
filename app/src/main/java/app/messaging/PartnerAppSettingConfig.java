/*
 * Builds one EntryMetadata once at class load. It pairs TEXT keys with MESSAGE values and passes
 * the PartnerAppSetting message's DEFAULT_INSTANCE as its third argument.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerAppSetting;

public abstract class PartnerAppSettingConfig {
    public static final EntryMetadata config;

    static {
        FieldKind keyKind = FieldKind.TEXT;
        FieldKind valueKind = FieldKind.MESSAGE;
        PartnerAppSettingsProto$PartnerAppSetting partnerAppSetting = PartnerAppSettingsProto$PartnerAppSetting.DEFAULT_INSTANCE;
        config = new EntryMetadata(keyKind, valueKind, partnerAppSetting);
    }
}
