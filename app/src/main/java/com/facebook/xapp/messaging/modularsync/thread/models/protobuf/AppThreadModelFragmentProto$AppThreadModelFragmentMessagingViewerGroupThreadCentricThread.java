/*
 * Models a message whose one value, lastThreadSeenMs_, is kept as a String, next to a bitField0_
 * word, on the ProtoParser2 base. The static block builds and registers DEFAULT_INSTANCE, and
 * newBuilder, parseFrom and dynamicMethod all work from that instance. Per integer selector,
 * dynamicMethod returns a field table, new instances, a GroupThreadCentricThreadBuilder or a
 * lazily made shared ProtoParser.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.GroupThreadCentricThreadBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread extends ProtoParser2 implements MessageOrBuilder {
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread DEFAULT_INSTANCE;
    public static final int LAST_THREAD_SEEN_MS_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Held as text, not a number, and empty on a fresh instance, so a numeric read must expect ""
     * on an unset message.
     */
    public String lastThreadSeenMs_ = "";

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                // Selector 0 always answers with the byte 1, whatever obj holds; selector 1
                // ignores obj and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "bitField0_";
                objArr[1] = "lastThreadSeenMs_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread();
            case 4:
                return new GroupThreadCentricThreadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread.class) {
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
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread.class);
    }

    public static GroupThreadCentricThreadBuilder newBuilder() {
        // The cast depends on newBuilderForType giving a GroupThreadCentricThreadBuilder for this
        // class, the type selector 4 creates.
        return (GroupThreadCentricThreadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread parseFrom(ByteBuffer byteBuffer) {
        // Decodes from the buffer with DEFAULT_INSTANCE as template and narrows the result to this
        // type.
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
