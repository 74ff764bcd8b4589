/*
 * Builds one EntryMetadata once at class load. It pairs TEXT keys with MESSAGE values and passes
 * the DisplayConfig message's DEFAULT_INSTANCE as its third argument.
 */
package app.messaging;

import com.lorletix.settings.PartnerAppSettingsProto$DisplayConfig;

public abstract class PartnerDisplayConfig {
    public static final EntryMetadata config;

    static {
        FieldKind keyKind = FieldKind.TEXT;
        FieldKind valueKind = FieldKind.MESSAGE;
        PartnerAppSettingsProto$DisplayConfig displayConfig = PartnerAppSettingsProto$DisplayConfig.DEFAULT_INSTANCE;
        config = new EntryMetadata(keyKind, valueKind, displayConfig);
    }
}
