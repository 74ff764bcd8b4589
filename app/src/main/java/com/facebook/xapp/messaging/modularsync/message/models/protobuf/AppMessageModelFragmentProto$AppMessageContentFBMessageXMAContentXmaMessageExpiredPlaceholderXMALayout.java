/*
 * Holds an expired-placeholder XMA layout of two text fields, caption body and eyebrow, both
 * starting as empty strings. Its DEFAULT_INSTANCE is created and registered during class loading,
 * then used as the starting point for newBuilder and parseFrom. dynamicMethod maps integer codes
 * to the name table, new instances, the builder, the shared default and a lazily created parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ExpiredPlaceholderLayoutBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout extends ProtoParser2 implements MessageOrBuilder {
    public int bitField0_;
    public static final int CAPTION_BODY_TEXT_FIELD_NUMBER = 1;
    public String captionBodyText_ = "";
    public static final int EYEBROW_TEXT_FIELD_NUMBER = 2;
    public String eyebrowText_ = "";
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout();
    public static volatile Parser PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute top to
        // bottom. Moving this block above that field would register null.
        registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout.class);
    }

    public static ExpiredPlaceholderLayoutBuilder newBuilder() {
        return (ExpiredPlaceholderLayoutBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout parseFrom(ByteBuffer buffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout) parseFrom(DEFAULT_INSTANCE, buffer);
    }

    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names after bitField0_ follow the field numbers, captionBodyText_ as 1 and
                // eyebrowText_ as 2.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "captionBodyText_", "eyebrowText_"});
            case 3:
                // Code 3 returns a fresh instance with empty strings, distinct from
                // DEFAULT_INSTANCE, which code 5 returns.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout();
            case 4:
                return new ExpiredPlaceholderLayoutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the shared parser. Later calls skip the lock once the
                // volatile PARSER is set.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageExpiredPlaceholderXMALayout.class) {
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
