/*
 * Defines a message with three string fields, numbered 1 to 3, on top of the ProtoParser2 base
 * class. Loading the class builds and registers one empty DEFAULT_INSTANCE. newBuilder and
 * parseFrom both start from that instance, and dynamicMethod answers numbered requests for
 * metadata, new objects and the parser. The only mutable static state is PARSER, which is created
 * on first request and then shared.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import common.XmatInstantGameEncryptedDynamicCustomUpdateBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate extends ProtoParser2 implements MessageOrBuilder {
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate DEFAULT_INSTANCE;
    public static final int GAME_NAME_FIELD_NUMBER = 3;
    public static final int MUTE_MANAGEMENT_ADMIN_TEXT_TYPE_FIELD_NUMBER = 2;
    public static volatile Parser PARSER = null;
    public static final int SENDER_NAME_FIELD_NUMBER = 1;
    public int bitField0_;
    /**
     * All three strings start as the empty string rather than null, so a newly constructed
     * instance never holds null in them.
     */
    public String senderName_ = "";
    public String muteManagementAdminTextType_ = "";
    public String gameName_ = "";

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before newBuilder, parseFrom
        // or dynamicMethod can read it.
        MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate defaultInstance = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate.class);
    }

    public static XmatInstantGameEncryptedDynamicCustomUpdateBuilder newBuilder() {
        return (XmatInstantGameEncryptedDynamicCustomUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate parseFrom(ByteBuffer bytes) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object argument) {
        // No case reads the argument. Codes 0 to 6 each return a fixed kind of result, and any
        // other code throws whatever CollectionFactory.createUnsupported returns.
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are plain strings listed after bitField0_ in field-number order
                // (senderName_ 1, muteManagementAdminTextType_ 2, gameName_ 3). The compiler does
                // not check them, so renaming a field means editing this array by hand.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "senderName_", "muteManagementAdminTextType_", "gameName_"});
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate();
            case 4:
                return new XmatInstantGameEncryptedDynamicCustomUpdateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                // This is double-checked locking. The unlocked read covers every call after the
                // first. The second read inside the lock stops two threads that both saw null from
                // each creating a parser. Because PARSER is volatile, a thread that sees it as
                // non-null also sees a fully built parser.
                if (parser2 == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate.class) {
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
}
