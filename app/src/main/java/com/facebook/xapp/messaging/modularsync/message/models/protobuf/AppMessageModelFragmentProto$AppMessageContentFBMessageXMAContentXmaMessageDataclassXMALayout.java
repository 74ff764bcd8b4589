/*
 * Holds a dataclass-style XMA layout: a string payload in xmaDataclass_ and an isShareable_ flag.
 * The class registers its DEFAULT_INSTANCE when loaded, creates builders and parses buffers
 * starting from that instance, and answers the base class's per-type requests through
 * dynamicMethod.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.XmaLayoutBuilder;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 2;
    /**
     * False until set. It is declared before xmaDataclass_ but carries field number 2.
     */
    public boolean isShareable_;
    public static final int XMA_DATACLASS_FIELD_NUMBER = 1;
    public String xmaDataclass_ = "";
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout();
    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout.class);
    }

    public static XmaLayoutBuilder newBuilder() {
        // The cast targets XmaLayoutBuilder, which case 4 below instantiates.
        return (XmaLayoutBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                // Code 0 always yields the byte 1 and code 1 yields null. No case reads or writes
                // instance state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name list follows field numbers, xmaDataclass_ (1) then isShareable_ (2),
                // not the declaration order above.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "xmaDataclass_", "isShareable_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout();
            case 4:
                return new XmaLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one ProtoParser per class: an unlocked check, then a recheck
                // under the class lock before creating and publishing it through the volatile
                // field.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageDataclassXMALayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parseContext = ProtoParser.FIELD_INFO;
                            Parser created = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
