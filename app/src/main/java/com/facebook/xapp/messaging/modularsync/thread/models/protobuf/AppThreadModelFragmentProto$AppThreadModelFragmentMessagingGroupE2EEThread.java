/*
 * Carries a single string under field number 1. A ByteBuffer goes to ProtoParser2.parseFrom along
 * with DEFAULT_INSTANCE, and newBuilder takes a MessagingGroupE2EEThreadBuilder from that same
 * instance. dynamicMethod handles ProtoParser2's requests by operation code and lazily builds the
 * shared PARSER. The static block creates DEFAULT_INSTANCE through the no-argument constructor and
 * registers it before any static method runs.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import X.MessagingGroupE2EEThreadBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Written once in case 6; volatile so other threads see a fully constructed parser.
     */
    public static volatile Parser PARSER;
    public static final int PARTICIPANT_UPDATE_MODE_FIELD_NUMBER = 1;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Starts as an empty string rather than null, so a new instance, DEFAULT_INSTANCE included,
     * never holds null here.
     */
    public String participantUpdateMode_ = "";

    /**
     * The only constructor; case 3 and the static block both rely on it, so each instance starts
     * with the empty string and bitField0_ at 0.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread() {
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override // X.ProtoParser2
    public final Object dynamicMethod(Integer operation, Object arg) {
        // Unboxing a null operation throws NullPointerException; arg is never read.
        switch (operation) {
            case 0:
                return (byte) 1;
            // Code 1 is not in the list above and yields null.
            case 1:
                return null;
            case 2:
                // Lists bitField0_ and then participantUpdateMode_, spelled exactly as declared.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "participantUpdateMode_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread();
            case 4:
                return new MessagingGroupE2EEThreadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: one volatile read, then the class lock and a recheck
                // only when it is null, so racing first calls still share one ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo context = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        } else {
                            parser = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }

    public static MessagingGroupE2EEThreadBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType returns another builder type.
        return (MessagingGroupE2EEThreadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread DEFAULT_INSTANCE2 = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread();
        // Assigned before registration, so DEFAULT_INSTANCE is set by the time ProtoParser2
        // receives the instance.
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE2, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread.class);
    }
}
