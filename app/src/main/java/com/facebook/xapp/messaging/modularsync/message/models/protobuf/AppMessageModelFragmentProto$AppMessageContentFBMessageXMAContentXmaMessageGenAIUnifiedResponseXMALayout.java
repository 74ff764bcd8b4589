/*
 * Holds a GenAI unified response XMA layout: a unifiedResponsePayload_ string and an isShareable_
 * flag. It follows the same pattern as the other layout records: a DEFAULT_INSTANCE registered at
 * class load, newBuilder and parseFrom built on it, and a dynamicMethod switch that serves the
 * base class's per-type requests, including a parser created once on first use.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.GenAIUnifiedResponseLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int IS_SHAREABLE_FIELD_NUMBER = 2;
    public boolean isShareable_;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout();
    public static volatile Parser PARSER;
    /**
     * A compile-time constant, so its place after DEFAULT_INSTANCE has no effect on static
     * initialisation order.
     */
    public static final int UNIFIED_RESPONSE_PAYLOAD_FIELD_NUMBER = 1;
    /**
     * This is an instance initializer, so each new instance, DEFAULT_INSTANCE included, starts
     * with an empty payload rather than null.
     */
    public String unifiedResponsePayload_ = "";

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout.class);
    }

    public static GenAIUnifiedResponseLayoutBuilder newBuilder() {
        return (GenAIUnifiedResponseLayoutBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The order follows field numbers: the payload (1) comes before isShareable_ (2).
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "unifiedResponsePayload_", "isShareable_"});
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout();
            case 4:
                return new GenAIUnifiedResponseLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that finds PARSER still null while holding the class lock
                // creates the ProtoParser. All later calls return that same instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageGenAIUnifiedResponseXMALayout.class) {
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
                // Any code other than 0 to 6 throws the exception supplied by
                // CollectionFactory.unsupported.
                throw CollectionFactory.unsupported();
        }
    }
}
