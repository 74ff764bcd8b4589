/*
 * Holds a protobuf-style message with a single string, the new thread name, and gives static
 * helpers to build it or to parse it from a ByteBuffer. Both helpers work through the shared
 * DEFAULT_INSTANCE, which the static block registers with the ProtoParser2 base class when the
 * class loads. The base class calls dynamicMethod with a small integer selector to get field
 * metadata, new instances, builders or the lazily created parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmatChangeThreadNameBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName extends ProtoParser2 implements MessageOrBuilder {
    public static final int NEW_THREAD_NAME_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    /**
     * The static block below runs after this field, because Java runs static initializers in
     * textual order, so registerDefaultInstance always receives a non-null instance.
     */
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName();
    public int bitField0_;
    /**
     * Starts as the empty string rather than null and belongs to field number 1.
     */
    public String newThreadName_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName.class);
    }

    public static XmatChangeThreadNameBuilder newBuilder() {
        return (XmatChangeThreadNameBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName parseFrom(ByteBuffer data) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    // Dispatches the generated-message operations selected by number
    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer selectedMethod, Object argument) {
        switch (selectedMethod.intValue()) {
            case 0:
                // Selector 0 answers 1 as a byte and selector 1 answers null, whatever the
                // argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, followed by the only field, which is field number 1.
                Object[] objs = {"bitField0_", "newThreadName_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName();
            case 4:
                return new XmatChangeThreadNameBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once into a local, and only
                // when it is null does the thread lock the class and check again, so at most one
                // ProtoParser is stored even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName.class) {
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
                // Any selector outside 0 to 6 throws the exception returned by
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
