/*
 * Defines a message type with one integer field, futureProof_ (field number 1), next to a
 * bitField0_ word, on top of the ProtoByteString base. A single default instance is built and
 * registered when the class loads, and newBuilder and parseFrom both start from it. The base class
 * gets type-specific behaviour through dynamicMethod, which answers numbered requests with the
 * field layout, a new instance, a builder, the default instance or a shared parser created on
 * first use.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoByteString;
import app.messaging.ProtoInfo;
import app.messaging.ProtoParser;
import app.messaging.SubProtocolPayloadBuilder;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$SubProtocolPayload extends ProtoByteString implements MessageOrBuilder {
    public static final int FUTURE_PROOF_FIELD_NUMBER = 1;
    /**
     * Created at most once, inside the class lock in dynamicMethod case 6; volatile so a thread
     * that reads it outside the lock sees a fully built parser.
     */
    public static volatile Parser PARSER;
    public static final ArmadilloApplication$Armadillo$SubProtocolPayload DEFAULT_INSTANCE;
    public int bitField0_;
    public int futureProof_;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before newBuilder,
        // parseFrom or dynamicMethod can read it.
        ArmadilloApplication$Armadillo$SubProtocolPayload protoByteString = new ArmadilloApplication$Armadillo$SubProtocolPayload(0);

        DEFAULT_INSTANCE = protoByteString;
        ProtoByteString.registerDefaultInstance(protoByteString, ArmadilloApplication$Armadillo$SubProtocolPayload.class);
    }

    public ArmadilloApplication$Armadillo$SubProtocolPayload() {
    }

    public static SubProtocolPayloadBuilder newBuilder() {
        return (SubProtocolPayloadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ArmadilloApplication$Armadillo$SubProtocolPayload parseFrom(ByteBuffer byteBuffer) {
        return (ArmadilloApplication$Armadillo$SubProtocolPayload) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        // Any request number outside 0 to 6 reaches the default branch and throws.
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "futureProof_", ProtoInfo.INFO};
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ArmadilloApplication$Armadillo$SubProtocolPayload(0);
            case 4:
                return new SubProtocolPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the read without the lock serves the common case, and the second
                // read inside the lock stops two threads that both saw null from each building and
                // publishing its own parser.
                Parser parser_ = PARSER;
                if (parser_ == null) {
                    synchronized (ArmadilloApplication$Armadillo$SubProtocolPayload.class) {
                        parser_ = PARSER;
                        if (parser_ == null) {
                            FieldInfo defaultRegistry = ProtoParser.DEFAULT_REGISTRY;
                            parser_ = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser_;
                        }
                    }
                }
                return parser_;
            default:
                throw CollectionFactory.createUnsupportedOperation();
        }
    }

    // Used for the default instance and for new mutable instances.
    public ArmadilloApplication$Armadillo$SubProtocolPayload(int i) {
    }
}
