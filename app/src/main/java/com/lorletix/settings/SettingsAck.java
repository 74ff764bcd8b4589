/*
 * The settings acknowledgement message: a protobuf-lite message with no fields of its own, whose
 * default instance SettingsAckBuilder starts from.
 */
package com.lorletix.settings;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.SettingsAckBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;

public final class SettingsAck extends ProtoParser2 implements MessageOrBuilder {
    public static final SettingsAck DEFAULT_INSTANCE;
    /**
     * Set lazily in dynamicMethod. It is volatile so the unlocked read there sees a parser that is
     * fully constructed.
     */
    public static volatile Parser PARSER = null;

    public SettingsAck() {
    }

    static {
        // Created and registered while the class initializes, so DEFAULT_INSTANCE is set before
        // dynamicMethod can hand it out.
        SettingsAck settingsAck = new SettingsAck();
        DEFAULT_INSTANCE = settingsAck;
        ProtoParser2.registerDefaultInstance(settingsAck, SettingsAck.class);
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
                // An empty field-name array, because the message has no fields.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsAck();
            case 4:
                return new SettingsAckBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Returns the cached parser without locking when it already exists.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Reads PARSER again under the class lock so that threads racing past the null
                // check create only one parser; the thread that loses the race returns the one the
                // winner stored.
                synchronized (SettingsAck.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Codes outside 0 to 6 throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
