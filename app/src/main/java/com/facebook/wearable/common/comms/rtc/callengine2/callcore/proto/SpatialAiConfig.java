/*
 * The spatial AI settings of a call. A protobuf-lite message of the call core, built through
 * SpatialAiConfigDefaults. No caller sets or reads a field of it, so it carries none.
 */
package com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SpatialAiConfigDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class SpatialAiConfig extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Created once in the static block; case 5 returns it, and the message info and the parser are
     * built from it.
     */
    public static final SpatialAiConfig DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads a non-null parser also sees it fully built. It stays null
     * until case 6 first runs.
     */
    public static volatile Parser PARSER;

    static {
        SpatialAiConfig instance = new SpatialAiConfig();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, SpatialAiConfig.class);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // The codes map as follows: 0 returns the byte 1 and 1 returns null. 2 builds message info
        // from the default instance with an empty info string and no field objects. 3 makes a
        // fresh message and 4 a new SpatialAiConfigDefaults. Any other code throws.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SpatialAiConfig();
            case 4:
                return new SpatialAiConfigDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local so the volatile field is not read again after the null
                // check.
                Parser parser = PARSER;
                if (parser == null) {
                    // Checked again under the class lock, so threads that race past the first
                    // check build only one ProtoParser.
                    synchronized (SpatialAiConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }
}
