/*
 * A raised hand of a call participant. A protobuf-lite message of the call core, built through
 * HandRaiseDefaults. No caller sets or reads a field of it, so it carries none.
 */
package com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.HandRaiseDefaults;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

import com.google.protobuf.Parser;

public final class HandRaise extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Created once in the static block; case 5 returns it, and the message info and the parser are
     * built from it.
     */
    public static final HandRaise DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads a non-null parser also sees it fully built. It stays null
     * until case 6 first runs.
     */
    public static volatile Parser PARSER;

    static {
        HandRaise instance = new HandRaise();
        DEFAULT_INSTANCE = instance;
        ProtoParser2.registerDefaultInstance(instance, HandRaise.class);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // The codes map as follows: 0 returns the byte 1 and 1 returns null. 2 builds message info
        // from the default instance with an empty info string and no field objects. 3 makes a
        // fresh message and 4 a new HandRaiseDefaults. Any other code throws.
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HandRaise();
            case 4:
                return new HandRaiseDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checked again under the class lock, so threads that race past the first
                    // check build only one ProtoParser.
                    synchronized (HandRaise.class) {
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
