/*
 * Carries a single boolean under field number 1. Parsing hands a ByteBuffer and DEFAULT_INSTANCE
 * to ProtoParser2.parseFrom, and newBuilder obtains a GlobalThreadLimitSharingBuilder from the
 * same default instance. dynamicMethod is the one override through which ProtoParser2 asks for
 * info, new instances, builders, the default instance or the parser; the parser is built on first
 * request and cached. The static block creates and registers DEFAULT_INSTANCE before any of these
 * run.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import X.GlobalThreadLimitSharingBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing extends ProtoParser2 implements MessageOrBuilder {
    public static final int IS_SHARING_LIMITED_FIELD_NUMBER = 1;
    /**
     * Set once in dynamicMethod case 6; volatile for safe publication across threads.
     */
    public static volatile Parser PARSER;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Starts false, the Java default, and no code in this class writes it.
     */
    public boolean isSharingLimited_;

    public AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing() {
    }

    /**
     * The int argument is ignored; this is the constructor used by case 3 and by the static block.
     */
    public AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing(int i) {
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override // X.ProtoParser2
    public final Object dynamicMethod(Integer operation, Object arg) {
        // A null operation throws NullPointerException when the Integer is unboxed; arg is not
        // read.
        switch (operation) {
            case 0:
                return (byte) 1;
            // Code 1 is not in the list above and yields null.
            case 1:
                return null;
            case 2:
                // Lists bitField0_ and then the one data field, using the exact field names
                // declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "isSharingLimited_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing(0);
            case 4:
                return new GlobalThreadLimitSharingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: one volatile read, and the class lock with a recheck
                // only when it is null, so all callers end up sharing one ProtoParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing.class) {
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

    public static GlobalThreadLimitSharingBuilder newBuilder() {
        // The cast throws ClassCastException if newBuilderForType returns anything else.
        return (GlobalThreadLimitSharingBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing DEFAULT_INSTANCE2 = new AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing(0);
        // Assigned before registration, so DEFAULT_INSTANCE is already non-null when ProtoParser2
        // sees the instance.
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE2, AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing.class);
    }
}
