/*
 * Builds one EncodingConfig at class load: a PROTO codec for field number 38, stored with index 8.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class SecondEncodingConfigHolder {
    public static final EncodingConfig CONFIG;

    static {
        FieldCodec codec = CodecFactory.create(new FieldNumberHolder(38), CodecKind.PROTO);
        EncodingConfig config = new EncodingConfig();
        config.holder = codec;
        config.index = 8;
        // This volatile write comes after the field stores, ordering them before CONFIG is
        // published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CONFIG = config;
    }
}
