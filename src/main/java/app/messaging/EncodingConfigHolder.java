/*
 * Builds one EncodingConfig at class load: a PROTO codec for field number 37, stored with index 8.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class EncodingConfigHolder {
    public static final EncodingConfig CONFIG;

    static {
        FieldCodec codec = CodecFactory.create(new FieldNumberHolder(37), CodecKind.PROTO);
        EncodingConfig config = new EncodingConfig();
        config.holder = codec;
        config.index = 8;
        // This volatile write follows the field stores, ordering them before CONFIG is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CONFIG = config;
    }
}
