/*
 * Carries a single long under field number 1. parseFrom delegates to ProtoParser2 with
 * DEFAULT_INSTANCE as the template, and newBuilder asks the same instance for a
 * MessagingE2EEThreadBuilder. dynamicMethod answers ProtoParser2 by operation code, including a
 * parser that is created once under a lock and then reused. The static block must finish before
 * these calls, since each one reads DEFAULT_INSTANCE.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import X.MessagingE2EEThreadBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread extends ProtoParser2 implements MessageOrBuilder {
    public static final int DISAPPEARING_SETTING_TTL_SEC_FIELD_NUMBER = 1;
    /**
     * Filled lazily by case 6; volatile so the parser reference is published with its contents
     * visible.
     */
    public static volatile Parser PARSER;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * A 64-bit value that starts at 0 and is not written anywhere in this class.
     */
    public long disappearingSettingTtlSec_;

    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread() {
    }

    /**
     * The int argument is ignored; both case 3 and the static block use this constructor.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread(int i) {
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override // X.ProtoParser2
    public final Object dynamicMethod(Integer operation, Object arg) {
        // A null operation throws NullPointerException on unboxing; arg is unused.
        switch (operation) {
            case 0:
                return (byte) 1;
            // Code 1 is absent from the list above and returns null.
            case 1:
                return null;
            case 2:
                // bitField0_ first, then the single data field by its exact declared name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "disappearingSettingTtlSec_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread(0);
            case 4:
                return new MessagingE2EEThreadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: read the volatile field once, and only when it is null
                // take the class lock and recheck, so exactly one ProtoParser is published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread.class) {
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

    public static MessagingE2EEThreadBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType returns a different type.
        return (MessagingE2EEThreadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread DEFAULT_INSTANCE2 = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread(0);
        // Assigned before the registration call, so the final field is set before ProtoParser2
        // holds the instance.
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE2, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread.class);
    }
}
