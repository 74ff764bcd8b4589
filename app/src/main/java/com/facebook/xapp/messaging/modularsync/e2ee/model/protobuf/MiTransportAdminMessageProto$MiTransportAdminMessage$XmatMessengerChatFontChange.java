/*
 * Defines a message with a single long field, actorId_ (number 1), in the same generated form as
 * its siblings. The static initializer builds and registers DEFAULT_INSTANCE. newBuilder and
 * parseFrom rely on that instance, and dynamicMethod supplies metadata, new instances, builders
 * and the lazily created shared PARSER.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import common.XmatMessengerChatFontChangeBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange extends ProtoParser2 implements MessageOrBuilder {
    public static final int ACTOR_ID_FIELD_NUMBER = 1;
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Starts at 0 like any unset Java long. A new instance therefore reports actor 0 until a
     * builder or the parser sets the field.
     */
    public long actorId_;
    public int bitField0_;

    static {
        // Uses the int constructor, whose body is empty, so the default instance is the same as
        // one made with the no-argument constructor.
        MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange defaultInstance = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange(0);
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange.class);
    }

    /**
     * Empty body. The two fields keep their Java defaults of 0.
     */
    public MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange() {
    }

    public static XmatMessengerChatFontChangeBuilder newBuilder() {
        return (XmatMessengerChatFontChangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange parseFrom(ByteBuffer bytes) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object argument) {
        // Codes 0 to 6 each have a fixed result, and every other code throws. Code 3 also goes
        // through the int constructor.
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Only two names are listed, the bitField0_ word and actorId_, matching the single
                // numbered field.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "actorId_"});
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange(0);
            case 4:
                return new XmatMessengerChatFontChangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the sibling messages. The volatile write happens
                // under the lock, so other threads see either null or a finished parser.
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            // read for its class-initialization side effect
                            FieldInfo registry = ProtoParser.FIELD_INFO;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }

    /**
     * The int argument is never read. This constructor gives the same result as the public
     * no-argument one.
     */
    public MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange(int i) {
    }
}
