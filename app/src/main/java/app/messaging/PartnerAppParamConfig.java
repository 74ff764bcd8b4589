/*
 * Builds one EntryMetadata once at class load. It pairs TEXT keys with MESSAGE values and passes
 * the PartnerAppParam message's DEFAULT_INSTANCE as its third argument.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$PartnerAppParam;

public abstract class PartnerAppParamConfig {
    public static final EntryMetadata config;

    static {
        FieldKind keyKind = FieldKind.TEXT;
        FieldKind valueKind = FieldKind.MESSAGE;
        PartnerAppSettingsProto$PartnerAppParam partnerAppParam = PartnerAppSettingsProto$PartnerAppParam.DEFAULT_INSTANCE;
        config = new EntryMetadata(keyKind, valueKind, partnerAppParam);
    }
}
