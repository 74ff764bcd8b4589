/*
 * Holds a viewMode_ number and a nested attachment message, and hooks them into the message
 * runtime of its ProtoParser2 base class. Static setup builds DEFAULT_INSTANCE, registers it and
 * only then assigns ATTACHMENT_FIELD_NUMBER. newBuilder and parseFrom both start from that shared
 * instance. dynamicMethod answers the runtime's numbered requests with the field layout, new
 * messages, a builder, the default instance or a parser that is made once and then reused.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.RavenVideoContentBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Initialised before the static block runs, because static field initialisers run in text
     * order, so registration gets an already built instance.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent(0);
    public static final int ATTACHMENT_FIELD_NUMBER;
    /**
     * Volatile so that a parser published by one thread inside the lock in case 6 is seen by other
     * threads that read PARSER without the lock.
     */
    public static volatile Parser PARSER;
    public static final int VIEW_MODE_FIELD_NUMBER = 1;
    public AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment_;
    public int bitField0_;
    public long viewMode_;

    public AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent() {
    }

    /**
     * The int argument is ignored; this form builds DEFAULT_INSTANCE and the new messages returned
     * for code 3.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent(int i) {
    }

    public static RavenVideoContentBuilder newBuilder() {
        return (RavenVideoContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    // 0: initialized flag, 2: field info, 3: new message, 4: new builder, 5: default instance, 6: parser
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            // Code 1 is not named in the comment above and gets null in this type.
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then each field in field-number order: viewMode_ at
                // position 1 matches VIEW_MODE_FIELD_NUMBER, and attachment_ at position 2 matches
                // ATTACHMENT_FIELD_NUMBER.
                Object[] objArr = new Object[]{"bitField0_", "viewMode_", "attachment_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent(0);
            case 4:
                return new RavenVideoContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser parser2 = parser;
                // Double-checked creation: the unlocked read skips the lock once PARSER is set,
                // and the second read inside the lock stops two racing threads from each building
                // a parser.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent.class) {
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
                // Any code outside 0 to 6, for example 7, ends here by throwing whatever
                // createUnsupported builds.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent.class);
        ATTACHMENT_FIELD_NUMBER = 2;
    }
}
