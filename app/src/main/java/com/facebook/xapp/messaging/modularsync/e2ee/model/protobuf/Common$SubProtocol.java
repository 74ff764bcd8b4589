/*
 * Carries a versioned payload: raw bytes plus an int version, flagged in bitField0_. A single
 * default instance is created and registered with ProtoParser2 when the class loads. dynamicMethod
 * hands ProtoParser2 that default, new instances, a SubProtocolBuilder, the field layout or a
 * parser, each on request. This class declares no newBuilder method; its builder type comes from
 * code 4 of dynamicMethod.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;
import app.messaging.SubProtocolBuilder;
import com.google.protobuf.ByteString;

public final class Common$SubProtocol extends ProtoParser2 implements MessageOrBuilder {
    // The presence bits give the field order: payload (bit 1) comes first, version (bit 2) next.
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static volatile Parser PARSER;
    public static final Common$SubProtocol DEFAULT_INSTANCE;
    public int bitField0_;
    public ByteString payload_;
    public int version_;

    static {
        Common$SubProtocol message = new Common$SubProtocol();
        DEFAULT_INSTANCE = message;
        ProtoParser2.registerDefaultInstance(message, Common$SubProtocol.class);
    }

    public Common$SubProtocol() {
        // The payload starts as ByteString.EMPTY, never null, and version_ is left at the int
        // default of 0.
        this.payload_ = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                // Code 0 always answers the byte 1, whatever the fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "payload_", "version_"});
            case 3:
                return new Common$SubProtocol();
            case 4:
                return new SubProtocolBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The parser is made lazily, with a second check inside the class lock, so two
                // first callers end up sharing one parser.
                if (parser == null) {
                    synchronized (Common$SubProtocol.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
