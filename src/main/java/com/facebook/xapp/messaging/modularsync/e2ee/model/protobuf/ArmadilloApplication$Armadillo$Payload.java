/*
 * Holds the top-level single-choice payload. payload_ carries a Content (1), ApplicationData (2),
 * Signal (3) or SubProtocolPayload (4) message, and payloadCase_ records which. getPayloadCase
 * turns the number into an ArmadilloPayloadCase. getContent and getContentOrNull read case 1,
 * differing only in what they return when it is not set. The static default instance anchors
 * newBuilder, parseFrom and dynamicMethod as in the sibling messages.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import messaging.ArmadilloPayloadCase;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import messaging.PayloadProtoBuilder;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$Payload extends ProtoParser2 implements MessageOrBuilder {
    public static final int APPLICATION_DATA_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final ArmadilloApplication$Armadillo$Payload DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public static final int SIGNAL_FIELD_NUMBER = 3;
    public static final int SUB_PROTOCOL_FIELD_NUMBER = 4;
    public int bitField0_;
    /**
     * Holds the message for the case in payloadCase_. Its class depends on that number, so check
     * it before casting.
     */
    public Object payload_;
    /**
     * 0 means no payload. Values 1 to 4 equal the field-number constants above.
     */
    public int payloadCase_ = 0;

    static {
        ArmadilloApplication$Armadillo$Payload payload = new ArmadilloApplication$Armadillo$Payload();
        DEFAULT_INSTANCE = payload;
        ProtoParser2.registerDefaultInstance(payload, ArmadilloApplication$Armadillo$Payload.class);
    }

    public ArmadilloApplication$Armadillo$Payload() {
    }

    public static PayloadProtoBuilder newBuilder() {
        // The cast holds because dynamicMethod case 4 returns a PayloadProtoBuilder.
        return (PayloadProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArmadilloApplication$Armadillo$Payload parseFrom(ByteBuffer buffer) {
        return (ArmadilloApplication$Armadillo$Payload) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    // Handles the generated message operations selected by method index.
    @Override
    public final Object dynamicMethod(Integer method, Object callback) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The case classes follow the pair and bitField0_ in field-number order 1 to 4:
                // Content, ApplicationData, Signal, SubProtocolPayload.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"payload_", "payloadCase_", "bitField0_", ArmadilloApplication$Armadillo$Content.class, ArmadilloApplication$Armadillo$ApplicationData.class, ArmadilloApplication$Armadillo$Signal.class, ArmadilloApplication$Armadillo$SubProtocolPayload.class});
            case 3:
                return new ArmadilloApplication$Armadillo$Payload();
            case 4:
                return new PayloadProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy parser: the volatile field is re-read under the class lock
                // so only one ProtoParser is stored.
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ArmadilloApplication$Armadillo$Payload.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parserConfig = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Indexes other than 0 to 6 throw the exception from
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }

    /**
     * Unrecognized case numbers return null instead of PAYLOAD_NOT_SET, so a null result must be
     * handled separately from an empty payload.
     */
    public ArmadilloPayloadCase getPayloadCase() {
        switch (this.payloadCase_) {
            case 0:
                return ArmadilloPayloadCase.PAYLOAD_NOT_SET;
            case 1:
                return ArmadilloPayloadCase.CONTENT;
            case 2:
                return ArmadilloPayloadCase.APPLICATION_DATA;
            case 3:
                return ArmadilloPayloadCase.SIGNAL;
            case 4:
                return ArmadilloPayloadCase.SUB_PROTOCOL;
            default:
                return null;
        }
    }

    /**
     * Returns Content.DEFAULT_INSTANCE whenever payloadCase_ is not 1. For example, a payload
     * holding a Signal (case 3) yields an empty default Content, not null.
     */
    public ArmadilloApplication$Armadillo$Content getContent() {
        return this.payloadCase_ == 1 ? (ArmadilloApplication$Armadillo$Content) this.payload_ : ArmadilloApplication$Armadillo$Content.DEFAULT_INSTANCE;
    }

    public ArmadilloApplication$Armadillo$ApplicationData getApplicationData() {
        return this.payloadCase_ == 2 ? (ArmadilloApplication$Armadillo$ApplicationData) this.payload_ : ArmadilloApplication$Armadillo$ApplicationData.DEFAULT_INSTANCE;
    }

    /**
     * Returns null when payloadCase_ is not 1, so callers can tell absent content from empty
     * content. When the case is 1, it delegates to getContent, which performs the cast.
     */
    public ArmadilloApplication$Armadillo$Content getContentOrNull() {
        if (this.payloadCase_ == 1) {
            return getContent();
        }
        return null;
    }
}
