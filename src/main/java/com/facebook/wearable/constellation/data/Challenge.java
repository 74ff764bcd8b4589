/*
 * Message type with one field, data_, an IdentityProof under field number 2. dynamicMethod picks a
 * generic operation by the ordinal of its first argument: it returns the message info, a new
 * instance, a builder, the shared default instance or a lazily built parser. A static block
 * creates the default instance and registers it. parseFrom and newBuilder both start from that
 * default instance.
 */
package com.facebook.wearable.constellation.data;

import X._8mJ;
import X._9v9;
import app.messaging.ChallengeBuilder;
import app.messaging.CollectionFactory;
import app.messaging.MessageInfo3;
import app.messaging.MessageLiteProvider;
import app.messaging.RequestDefaults;
import app.messaging.RequestProducer;
import app.messaging.ThreadViewHelper;
import app.messaging.WrappedRequest;

import java.nio.ByteBuffer;

public final class Challenge extends RequestProducer implements _9v9 {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final Challenge DEFAULT_INSTANCE;
    public static volatile MessageLiteProvider PARSER;
    public IdentityProof data_;

    public Challenge() {
    }

    public Challenge(int i) {
    }

    @Override // app.messaging.RequestProducer
    public final Object dynamicMethod(_8mJ methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name list must match the declared field data_, because the message info maps
                // fields by these names.
                return MessageInfo3.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"data_"});
            case 3:
                return new Challenge(0);
            case 4:
                return new ChallengeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy build of the parser. PARSER is volatile, so other threads
                // see the finished object. It is built from DEFAULT_INSTANCE, which the static
                // block has already set.
                MessageLiteProvider messageLiteProvider = PARSER;
                if (messageLiteProvider == null) {
                    synchronized (Challenge.class) {
                        MessageLiteProvider messageLiteProvider2 = PARSER;
                        messageLiteProvider = messageLiteProvider2;
                        if (messageLiteProvider2 == null) {
                            WrappedRequest defaultRequest = RequestDefaults.DEFAULT;
                            messageLiteProvider = ThreadViewHelper.wrapRequest(DEFAULT_INSTANCE);
                            PARSER = messageLiteProvider;
                        }
                    }
                }
                return messageLiteProvider;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw CollectionFactory.unsupported();
        }
    }

    static {
        // Runs before parseFrom or newBuilder can be called, so DEFAULT_INSTANCE is never null
        // there.
        Challenge challenge = new Challenge(0);
        DEFAULT_INSTANCE = challenge;
        RequestProducer.registerDefault(challenge, Challenge.class);
    }

    public static Challenge parseFrom(ByteBuffer byteBuffer) {
        // Parsing uses the default instance as the prototype for the type being read.
        return (Challenge) RequestProducer.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChallengeBuilder newBuilder() {
        // Builders start from the default instance, so unset fields keep default values.
        return (ChallengeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
