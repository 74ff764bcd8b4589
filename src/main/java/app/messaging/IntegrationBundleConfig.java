/*
 * Builds one EntryMetadata once at class load. It pairs TEXT keys with MESSAGE values and passes
 * the IntegrationBundle message's DEFAULT_INSTANCE as its third argument.
 */
package app.messaging;

import com.lorletix.settings.IntegrationBundleProto$IntegrationBundle;

public abstract class IntegrationBundleConfig {
    public static final EntryMetadata config;

    static {
        FieldKind keyKind = FieldKind.TEXT;
        FieldKind valueKind = FieldKind.MESSAGE;
        IntegrationBundleProto$IntegrationBundle integrationBundle = IntegrationBundleProto$IntegrationBundle.DEFAULT_INSTANCE;
        config = new EntryMetadata(keyKind, valueKind, integrationBundle);
    }
}
