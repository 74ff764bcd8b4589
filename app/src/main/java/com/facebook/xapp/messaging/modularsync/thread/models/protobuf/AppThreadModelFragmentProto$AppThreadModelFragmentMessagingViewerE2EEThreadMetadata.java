/*
 * Models a message with one string value, actThreadId_, and a bitField0_ word, on the ProtoParser2
 * base. dynamicMethod maps an integer selector to a result: a fixed byte, null, a RawMessageInfo
 * field table, a new instance, an E2EEThreadMetadataBuilder, the shared DEFAULT_INSTANCE or a
 * lazily built ProtoParser. newBuilder and parseFrom both start from DEFAULT_INSTANCE.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.E2EEThreadMetadataBuilder;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata extends ProtoParser2 implements MessageOrBuilder {
    public static final int ACT_THREAD_ID_FIELD_NUMBER = 1;
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Starts as the empty string, so an instance that was never filled returns "" rather than
     * null.
     */
    public String actThreadId_ = "";
    public int bitField0_;

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two slots: bitField0_, then actThreadId_, the only value field, number 1.
                Object[] objArr = new Object[2];
                objArr[0] = "bitField0_";
                objArr[1] = "actThreadId_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata();
            case 4:
                return new E2EEThreadMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata.class) {
                        // A second read inside the lock keeps two racing callers from each
                        // creating and storing their own parser.
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    static {
        // Assigned before the registration below. Static initialization also finishes before any
        // caller reaches newBuilder, parseFrom or selector 5.
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata.class);
    }

    public static E2EEThreadMetadataBuilder newBuilder() {
        return (E2EEThreadMetadataBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata parseFrom(ByteBuffer byteBuffer) {
        // Uses DEFAULT_INSTANCE as the template for decoding and narrows the result to this class.
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
