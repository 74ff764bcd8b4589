/*
 * Wraps a single textBody_ string as a message type for the runtime of its ProtoParser2 base
 * class. The static block builds and registers DEFAULT_INSTANCE, which newBuilder and parseFrom
 * both start from. dynamicMethod answers numbered requests for the field layout, a new instance, a
 * builder, the default instance and one parser that is made on first use and then reused.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.TextContentProtoBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent();
    public static volatile Parser PARSER;
    public static final int TEXT_BODY_FIELD_NUMBER = 1;
    public int bitField0_;
    /**
     * Starts as the empty string, so an unset body reads as empty rather than null.
     */
    public String textBody_ = "";

    /**
     * Serves both DEFAULT_INSTANCE and the new messages returned for code 3.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent() {
    }

    public static TextContentProtoBuilder newBuilder() {
        return (TextContentProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    // 0: initialized flag, 2: field info, 3: new message, 4: new builder, 5: default instance, 6: parser
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then textBody_ at position 1, matching
                // TEXT_BODY_FIELD_NUMBER = 1.
                Object[] objArr = new Object[]{"bitField0_", "textBody_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent();
            case 4:
                return new TextContentProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser parser2 = parser;
                // Double-checked creation: the volatile PARSER lets later callers skip the lock,
                // and the second check inside the lock stops a second parser being built.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent.class) {
                        parser = PARSER;
                        parser2 = parser;
                        if (parser == null) {
                            // the value is not used
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Any code outside 0 to 6 throws what createUnsupported returns.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        // Unlike its sibling types, no field-number constant is left for this block, because
        // TEXT_BODY_FIELD_NUMBER is set inline.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent.class);
    }
}
