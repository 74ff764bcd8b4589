/*
 * Message type whose result is one of two cases: an error under field number 2 or data under field
 * number 3. result_ holds the value of whichever case is set, and resultCase_ records which one it
 * is. Like Challenge, dynamicMethod serves generic operations by ordinal, a static block registers
 * the default instance, and parseFrom and newBuilder start from it.
 */
package com.facebook.wearable.constellation.data;

import X._8mJ;
import X._9v9;
import app.messaging.ChallengeReceiptBuilder;
import app.messaging.CollectionFactory;
import app.messaging.MessageInfo3;
import app.messaging.MessageLiteProvider;
import app.messaging.RequestDefaults;
import app.messaging.RequestProducer;
import app.messaging.ThreadViewHelper;
import app.messaging.WrappedRequest;

import java.nio.ByteBuffer;

public final class ChallengeReceipt extends RequestProducer implements _9v9 {
    public static final int DATA_FIELD_NUMBER = 3;
    public static final ChallengeReceipt DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 2;
    public static volatile MessageLiteProvider PARSER;
    public Object result_;
    /**
     * 0 means no result case is set, which is the state of a new or default message.
     */
    public int resultCase_ = 0;

    public ChallengeReceipt() {
    }

    @Override // app.messaging.RequestProducer
    public final Object dynamicMethod(_8mJ methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names tie result_ and resultCase_ to the one-of storage, and
                // IdentityProof.class gives the type of the message-valued case.
                return MessageInfo3.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"result_", "resultCase_", IdentityProof.class});
            case 3:
                return new ChallengeReceipt();
            case 4:
                return new ChallengeReceiptBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy build of the parser on the volatile PARSER. It is created
                // once from DEFAULT_INSTANCE and reused by all later calls.
                MessageLiteProvider messageLiteProvider = PARSER;
                if (messageLiteProvider == null) {
                    synchronized (ChallengeReceipt.class) {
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
                // Ordinals outside 0 to 6 throw.
                throw CollectionFactory.unsupported();
        }
    }

    static {
        // The default instance has resultCase_ 0 and is registered before any parse or builder
        // call uses it.
        ChallengeReceipt challengeReceipt = new ChallengeReceipt();
        DEFAULT_INSTANCE = challengeReceipt;
        RequestProducer.registerDefault(challengeReceipt, ChallengeReceipt.class);
    }

    public static ChallengeReceipt parseFrom(ByteBuffer byteBuffer) {
        // Reads a message from the buffer using the default instance as prototype. The case found
        // in the data sets resultCase_.
        return (ChallengeReceipt) RequestProducer.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChallengeReceiptBuilder newBuilder() {
        return (ChallengeReceiptBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
