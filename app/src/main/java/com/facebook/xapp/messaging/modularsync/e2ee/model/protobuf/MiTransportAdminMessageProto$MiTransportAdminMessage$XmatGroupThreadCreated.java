/*
 * Holds a protobuf-style message with a single string, the thread subtype of a newly created group
 * thread. newBuilder and parseFrom both start from the shared DEFAULT_INSTANCE, which the static
 * block registers with ProtoParser2. From then on the base class calls dynamicMethod with an
 * integer selector to get field metadata, new objects or the lazily made parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmatGroupThreadCreatedBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated extends ProtoParser2 implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final int THREAD_SUBTYPE_FIELD_NUMBER = 1;
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated();
    public int bitField0_;
    /**
     * Field number 1. It starts as the empty string, so it is never null before a value is set.
     */
    public String threadSubtype_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated.class);
    }

    /**
     * The cast assumes newBuilderForType returns an XmatGroupThreadCreatedBuilder. If it returned
     * another type, the cast would throw ClassCastException.
     */
    public static XmatGroupThreadCreatedBuilder newBuilder() {
        return (XmatGroupThreadCreatedBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated parseFrom(ByteBuffer data) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    // Dispatches the generated-message operations selected by number
    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer selectedMethod, Object argument) {
        switch (selectedMethod.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first and threadSubtype_ second, the only field, which is field
                // number 1.
                Object[] objs = {"bitField0_", "threadSubtype_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated();
            case 4:
                return new XmatGroupThreadCreatedBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once. If it is null, the thread locks the class and
                // checks again before creating a ProtoParser, so racing threads share one
                // instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            Parser newParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            default:
                // Selectors outside 0 to 6 throw the exception built by
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
