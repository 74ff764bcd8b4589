/*
 * Defines a message type with two nested message fields, payload_ (field 1) and metadata_ (field
 * 2), plus a bitField0_ word whose lowest bit getPayload reads to decide whether a payload is
 * present. A default instance is built and registered at class load, and newBuilder and parseFrom
 * start from it. dynamicMethod serves the base class's numbered requests, building the field
 * table, new instances, a builder and a single shared parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.ArmadilloBuilder;
import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoByteString;
import app.messaging.ProtoParser;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo extends ProtoByteString implements MessageOrBuilder {
    public static final int METADATA_FIELD_NUMBER = 2;
    public static volatile Parser PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public static final ArmadilloApplication$Armadillo DEFAULT_INSTANCE;
    public int bitField0_;
    public ArmadilloApplication$Armadillo$Metadata metadata_;
    public ArmadilloApplication$Armadillo$Payload payload_;

    static {
        ArmadilloApplication$Armadillo protoByteString = new ArmadilloApplication$Armadillo(0);

        DEFAULT_INSTANCE = protoByteString;
        ProtoByteString.registerDefaultInstance(protoByteString, ArmadilloApplication$Armadillo.class);
    }

    public ArmadilloApplication$Armadillo() {
    }

    /**
     * The cast relies on newBuilderForType yielding an ArmadilloBuilder, the type that case 4 of
     * dynamicMethod creates.
     */
    public static ArmadilloBuilder newBuilder() {
        return (ArmadilloBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ArmadilloApplication$Armadillo parseFrom(ByteBuffer byteBuffer) {
        return (ArmadilloApplication$Armadillo) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // payload_ comes before metadata_ here, matching field numbers 1 and 2 rather than
                // the order the fields are declared in above.
                Object[] objArr = {"bitField0_", "payload_", "metadata_"};
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ArmadilloApplication$Armadillo(0);
            case 4:
                return new ArmadilloBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser_ = PARSER;
                if (parser_ == null) {
                    synchronized (ArmadilloApplication$Armadillo.class) {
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

    /**
     * There are three outcomes: with bit 0x1 of bitField0_ clear the result is null; with the bit
     * set but payload_ null it is Payload's shared DEFAULT_INSTANCE; otherwise it is the stored
     * payload_. For example, bitField0_ = 0 gives null even if payload_ holds an object, so
     * callers must handle null.
     */
    public ArmadilloApplication$Armadillo$Payload getPayload() {
        if ((this.bitField0_ & 1) != 0) {
            ArmadilloApplication$Armadillo$Payload payload = this.payload_;
            if (payload == null) {
                return ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE;
            }
            return payload;
        }
        return null;
    }

    // Used for the default instance and for new mutable instances.
    public ArmadilloApplication$Armadillo(int i) {
    }
}
