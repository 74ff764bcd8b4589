/*
 * The settings sync payload message, whose default instance SettingsSyncDataBuilder starts from.
 * Its callers use no field of it, so it declares none.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SettingsSyncDataBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

/**
 * Extends ProtoParser2 with no state of its own, so all its behavior lives in the static
 * initializer and dynamicMethod.
 */
public final class SettingsSyncData extends ProtoParser2 implements MessageOrBuilder {
    public static final SettingsSyncData DEFAULT_INSTANCE;
    /**
     * Null until the first parser request. It is volatile because dynamicMethod reads it before
     * taking the lock.
     */
    public static volatile Parser PARSER = null;

    public SettingsSyncData() {
    }

    static {
        // The class initializer creates the single default instance and registers it with the base
        // before any dynamicMethod call on this class.
        SettingsSyncData settingsSyncData = new SettingsSyncData();
        DEFAULT_INSTANCE = settingsSyncData;
        ProtoParser2.registerDefaultInstance(settingsSyncData, SettingsSyncData.class);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer method, Object arg) {
        int i = method.intValue();
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Builds the message info from zero field names.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsSyncData();
            case 4:
                return new SettingsSyncDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once a parser is stored, this first read skips the lock.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // A second read inside the lock, so only the thread that still finds null creates
                // the parser and publishes it to PARSER.
                synchronized (SettingsSyncData.class) {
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
