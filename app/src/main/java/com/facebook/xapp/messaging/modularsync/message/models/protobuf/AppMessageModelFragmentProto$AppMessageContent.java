/*
 * Models an app message as a message ID plus at most one content payload held in item_, whose kind
 * is one of the twelve content classes named in the message-info array. The static initializer
 * creates and registers DEFAULT_INSTANCE, and newBuilder, parseFrom and codes 2, 5 and 6 of
 * dynamicMethod all work from that shared instance. dynamicMethod is one entry point keyed by an
 * integer code that returns a fresh instance, a builder, the default, field metadata or the lazily
 * built parser.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import proto.AppMessageContentBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContent extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContent DEFAULT_INSTANCE;
    /**
     * Numbers 2 to 13 name the twelve content kinds, one for each class passed in code 2; number 1
     * is the message ID.
     */
    public static final int FB_MESSAGE_AUDIOS_CONTENT_FIELD_NUMBER = 5;
    public static final int FB_MESSAGE_FILES_CONTENT_FIELD_NUMBER = 6;
    public static final int FB_MESSAGE_GIFS_CONTENT_FIELD_NUMBER = 9;
    public static final int FB_MESSAGE_IMAGES_CONTENT_FIELD_NUMBER = 3;
    public static final int FB_MESSAGE_MULTI_MEDIA_CONTENT_FIELD_NUMBER = 10;
    public static final int FB_MESSAGE_RAVEN_IMAGE_CONTENT_FIELD_NUMBER = 12;
    public static final int FB_MESSAGE_RAVEN_VIDEO_CONTENT_FIELD_NUMBER = 13;
    public static final int FB_MESSAGE_STICKER_CONTENT_FIELD_NUMBER = 7;
    public static final int FB_MESSAGE_TEXT_CONTENT_FIELD_NUMBER = 2;
    public static final int FB_MESSAGE_VIDEOS_CONTENT_FIELD_NUMBER = 4;
    public static final int FB_MESSAGE_XMAT_CONTENT_FIELD_NUMBER = 8;
    public static final int FB_MESSAGE_XMA_CONTENT_FIELD_NUMBER = 11;
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts at 0, which is none of the content field numbers 2 to 13, while item_ starts as null.
     */
    public int itemCase_ = 0;
    public Object item_;
    public String messageId_ = "";

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        // Code 0 gives the byte 1, code 1 gives null, 3 a new empty message, 4 a new builder and 5
        // the shared default; any code outside 0 to 6 throws.
        switch (methodToInvoke.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Field names come first, then the twelve content classes in the order of their
                // field numbers, from Text at 2 to RavenVideo at 13, so a new content kind belongs
                // at its number's place.
                Object[] objArr = new Object[]{"item_", "itemCase_", "bitField0_", "messageId_", AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent.class, AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContent();
            case 4:
                return new AppMessageContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tmp = PARSER;
                // Reads the volatile PARSER once into tmp, so calls made after the parser exists
                // take no lock.
                if (tmp == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContent.class) {
                        tmp = PARSER;
                        // Checking again under the class lock stops two racing threads from each
                        // installing their own ProtoParser.
                        if (tmp == null) {
                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                            tmp = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            default:
                throw CollectionFactory.createException();
        }
    }

    public static AppMessageContentBuilder newBuilder() {
        // The cast succeeds only if the default instance hands back the kind of builder that code
        // 4 creates.
        return (AppMessageContentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContent parseFrom(ByteBuffer data) {
        // Parses with DEFAULT_INSTANCE as the prototype for the result, then casts back to this
        // class.
        return (AppMessageModelFragmentProto$AppMessageContent) parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration because codes 2, 5 and 6 of
        // dynamicMethod read it.
        AppMessageModelFragmentProto$AppMessageContent defaultInstance = new AppMessageModelFragmentProto$AppMessageContent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContent.class);
    }
}
