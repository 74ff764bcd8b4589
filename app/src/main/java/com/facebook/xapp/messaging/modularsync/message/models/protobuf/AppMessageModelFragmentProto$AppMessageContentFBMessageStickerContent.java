/*
 * Holds a sticker message: stickerFbid_ and stickerType_, a preview URL with its width and height,
 * alt text, and client-side fields such as the clientE2Ee* values, a MIME type, mustache text, a
 * third-party flag, a receiver fetch id and a local file path. Strings start empty, numbers at
 * zero and the flag false. The static block builds and registers DEFAULT_INSTANCE and then sets
 * ALT_TEXT_FIELD_NUMBER. newBuilder and parseFrom start from the default instance. dynamicMethod
 * returns the field layout, new instances, a builder or a shared parser that is made once.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.StickerContentProtoBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Left unset here and assigned 6 in the static block, after registration.
     */
    public static final int ALT_TEXT_FIELD_NUMBER;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent();
    public static final int CLIENT__E2EE_DIRECT_PATH_FIELD_NUMBER = 7;
    public static final int CLIENT__E2EE_FILE_ENC_SHA256_FIELD_NUMBER = 11;
    public static final int CLIENT__E2EE_FILE_SHA256_FIELD_NUMBER = 10;
    public static final int CLIENT__E2EE_FIRST_FRAME_SIDECAR_FIELD_NUMBER = 12;
    public static final int CLIENT__E2EE_MEDIA_KEY_FIELD_NUMBER = 8;
    public static final int CLIENT__E2EE_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 9;
    public static final int CLIENT__IS_THIRD_PARTY_FIELD_NUMBER = 15;
    public static final int CLIENT__LOCAL_FILE_PATH_FIELD_NUMBER = 17;
    public static final int CLIENT__MIME_TYPE_FIELD_NUMBER = 13;
    public static final int CLIENT__MUSTACHE_TEXT_FIELD_NUMBER = 14;
    public static final int CLIENT__RECEIVER_FETCH_ID_FIELD_NUMBER = 16;
    /**
     * These two are declared apart from the other strings, yet they take the last two layout
     * slots, 16 and 17, because the table in case 2 lists fields by field number, not by
     * declaration order.
     */
    public String clientLocalFilePath_ = "";
    public String clientReceiverFetchId_ = "";
    public static volatile Parser PARSER;
    public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 5;
    public static final int PREVIEW_URL_FIELD_NUMBER = 3;
    public static final int PREVIEW_WIDTH_FIELD_NUMBER = 4;
    public static final int STICKER_FBID_FIELD_NUMBER = 1;
    public static final int STICKER_TYPE_FIELD_NUMBER = 2;
    /**
     * The preview dimensions start at 0 until they are set or parsed.
     */
    public long previewHeight_;
    public long previewWidth_;
    public String altText_ = "";
    public String clientE2EeDirectPath_ = "";
    public String clientE2EeFileEncSha256_ = "";
    public String clientE2EeFileSha256_ = "";
    public String clientE2EeFirstFrameSidecar_ = "";
    public String clientE2EeMediaKey_ = "";
    public String clientMimeType_ = "";
    public String clientMustacheText_ = "";
    public String previewUrl_ = "";
    public String stickerFbid_ = "";
    public int bitField0_;
    public long clientE2EeMediaKeyTimestamp_;
    /**
     * Starts false; it fills layout position 15, matching CLIENT__IS_THIRD_PARTY_FIELD_NUMBER.
     */
    public boolean clientIsThirdParty_;
    public String stickerType_ = "";

    /**
     * Used both for DEFAULT_INSTANCE and for each new message returned for code 3.
     */
    public AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent() {
    }

    public static StickerContentProtoBuilder newBuilder() {
        return (StickerContentProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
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
                // There are 18 entries: bitField0_ followed by field numbers 1 to 17 in order. For
                // example, previewHeight_ sits at position 5, matching PREVIEW_HEIGHT_FIELD_NUMBER
                // = 5, and clientLocalFilePath_ sits at 17, matching
                // CLIENT__LOCAL_FILE_PATH_FIELD_NUMBER = 17.
                Object[] objArr = new Object[]{"bitField0_", "stickerFbid_", "stickerType_", "previewUrl_", "previewWidth_", "previewHeight_", "", "", "", "", "", "", "clientE2EeFirstFrameSidecar_", "clientMimeType_", "clientMustacheText_", "clientIsThirdParty_", "clientReceiverFetchId_", "clientLocalFilePath_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent();
            case 4:
                return new StickerContentProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser parser2 = parser;
                // Double-checked creation: the unlocked read handles every call after the first,
                // and the re-read inside the lock means only one parser is ever stored in PARSER.
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent.class) {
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
                // Codes other than 0 to 6 throw the object built by createUnsupported.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent.class);
        ALT_TEXT_FIELD_NUMBER = 6;
    }
}
