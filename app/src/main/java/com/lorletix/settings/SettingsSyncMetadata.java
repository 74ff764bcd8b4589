/*
 * The metadata message of a settings sync, whose default instance SettingsSyncMetadataBuilder
 * starts from. Its callers use no field of it, so it declares none.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SettingsSyncMetadataBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

/**
 * Its only state is static: the default instance and the cached parser.
 */
public final class SettingsSyncMetadata extends ProtoParser2 implements MessageOrBuilder {
    public static final SettingsSyncMetadata DEFAULT_INSTANCE;
    /**
     * Published once by dynamicMethod. It is volatile so the lock-free read there sees it
     * complete.
     */
    public static volatile Parser PARSER = null;

    public SettingsSyncMetadata() {
    }

    static {
        // Runs at class initialization, so DEFAULT_INSTANCE is assigned and registered before
        // newMessageInfo, case 5 or the parser can use it.
        SettingsSyncMetadata settingsSyncMetadata = new SettingsSyncMetadata();
        DEFAULT_INSTANCE = settingsSyncMetadata;
        ProtoParser2.registerDefaultInstance(settingsSyncMetadata, SettingsSyncMetadata.class);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            case 0:
                // Returns the byte 1 for code 0, whatever the instance.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Zero field names, matching the empty class body.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsSyncMetadata();
            case 4:
                return new SettingsSyncMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If a parser is already stored, as on every call after the first, this returns
                // without locking.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // PARSER is read again under the class lock, so only one thread constructs the
                // parser.
                synchronized (SettingsSyncMetadata.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
