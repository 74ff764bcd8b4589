/*
 * Holds a protobuf-style message that pairs admin text with a long value named rateLimitUntilSec_.
 * newBuilder asks the shared DEFAULT_INSTANCE for a builder, and parseFrom decodes a ByteBuffer
 * against that same instance. The static block registers that instance with ProtoParser2 once it
 * has been built. dynamicMethod is the single entry point the base class uses for field metadata,
 * object creation and the lazily built shared parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmatGenAIRateLimitUpsellBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell extends ProtoParser2 implements MessageOrBuilder {
    public static final int ADMIN_TEXT_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final int RATE_LIMIT_UNTIL_SEC_FIELD_NUMBER = 2;
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell();
    public int bitField0_;
    /**
     * Starts at 0, the Java default for long, until a builder or parser sets it.
     */
    public long rateLimitUntilSec_;
    /**
     * Starts as "" rather than null.
     */
    public String adminText_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell.class);
    }

    public static XmatGenAIRateLimitUpsellBuilder newBuilder() {
        return (XmatGenAIRateLimitUpsellBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell parseFrom(ByteBuffer data) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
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
                // The names follow field numbers, not the declaration order: adminText_ is field 1
                // and rateLimitUntilSec_ is field 2, although the long is declared first in the
                // class.
                Object[] objs = {"bitField0_", "adminText_", "rateLimitUntilSec_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell();
            case 4:
                return new XmatGenAIRateLimitUpsellBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path with no lock: a non-null PARSER is returned at once. Only the first
                // callers take the class lock, re-check, and create the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell.class) {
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
                // Selectors other than 0 to 6 throw the exception from
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
