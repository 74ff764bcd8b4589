/*
 * Keeps a message key made of three fields: a remote jid string, a from-me flag and an id string,
 * with bitField0_ marking which were set. The static block makes one shared default instance and
 * registers it with ProtoParser2 when the class loads. newBuilder, the field layout and the parser
 * all start from that instance. ProtoParser2 drives the class through dynamicMethod, passing a
 * code from 0 to 6 for each thing it needs.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;
import app.messaging.MessageKeyBuilder;

public final class Common$MessageKey extends ProtoParser2 implements MessageOrBuilder {
    // Fields in the order the encoder fills them: remote jid (bit 1), from me (bit 2), id (bit 4).
    public static final int REMOTE_JID_FIELD_NUMBER = 1;
    public static final int FROM_ME_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 3;
    public static volatile Parser PARSER;
    public static final Common$MessageKey DEFAULT_INSTANCE;
    public int bitField0_;
    public String remoteJid_;
    public boolean fromMe_;
    public String id_;

    static {
        Common$MessageKey message = new Common$MessageKey();
        DEFAULT_INSTANCE = message;
        ProtoParser2.registerDefaultInstance(message, Common$MessageKey.class);
    }

    public Common$MessageKey() {
        // Both strings start empty, never null, so an unset key reads as empty text.
        this.remoteJid_ = "";
        this.id_ = "";
    }

    public static MessageKeyBuilder newBuilder() {
        return (MessageKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "remoteJid_", "fromMe_", "id_"});
            case 3:
                return new Common$MessageKey();
            case 4:
                return new MessageKeyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Common$MessageKey.class) {
                        // This is the second read, made under the lock. A thread that lost the
                        // race takes the parser the winner stored instead of making another.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes outside 0 to 6 throw the exception that CollectionFactory.unsupported()
                // returns.
                throw CollectionFactory.unsupported();
        }
    }
}
