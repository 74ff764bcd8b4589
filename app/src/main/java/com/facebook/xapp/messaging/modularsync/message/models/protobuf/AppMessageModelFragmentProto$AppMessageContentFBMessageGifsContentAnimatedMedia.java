/*
 * Describes one animated-media attachment: identifiers and type, pixel sizes of the item and its
 * preview, several delivery URLs with their expiration values, and fallback URLs. The four
 * dimensions are long; every other field is a String that starts empty, so a default instance has
 * no null fields. Like its container message, it creates and registers one DEFAULT_INSTANCE in its
 * static block, parses and builds from that instance, and answers runtime requests through
 * dynamicMethod, including a parser created lazily under double-checked locking. The GIF container
 * message names this class as the element type of its repeated list.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.GifsAnimatedMediaBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field numbers run from 1 to 17 with no gaps but are declared alphabetically, so read them by
     * value: ATTACHMENT_FBID is 1, WIDTH is 3, PREVIEW_CDN_FALLBACK_URL is 17.
     */
    public static final int ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER = 10;
    public static final int ATTACHMENT_FBID_FIELD_NUMBER = 1;
    public static final int ATTACHMENT_GIF_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 14;
    public static final int ATTACHMENT_GIF_URL_FIELD_NUMBER = 8;
    public static final int ATTACHMENT_MP4_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 15;
    public static final int ATTACHMENT_MP4_URL_FIELD_NUMBER = 9;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 2;
    public static final int ATTACHMENT_WEBP_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 16;
    public static final int ATTACHMENT_WEBP_URL_FIELD_NUMBER = 11;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    /**
     * Published once by case 6; volatile so the unlocked fast-path read is sound.
     */
    public static volatile Parser PARSER;
    public static final int PREVIEW_CDN_FALLBACK_URL_FIELD_NUMBER = 17;
    public static final int PREVIEW_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 13;
    public static final int PREVIEW_CDN_URL_FIELD_NUMBER = 5;
    public static final int PREVIEW_CDN_URL_MIME_TYPE_FIELD_NUMBER = 12;
    public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 7;
    public static final int PREVIEW_WIDTH_FIELD_NUMBER = 6;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public int bitField0_;
    /**
     * Members are grouped by Java type, not by field number; the case 2 table lists them in
     * field-number order regardless of this declaration order.
     */
    public long height_;
    public long previewHeight_;
    public long previewWidth_;
    public long width_;
    public String attachmentFbid_ = "";
    public String attachmentType_ = "";
    public String previewCdnUrl_ = "";
    public String previewCdnFallbackUrl_ = "";
    public String previewCdnUrlMimeType_ = "";
    /**
     * Expiration values are strings, so any time arithmetic on them first needs an explicit parse.
     */
    public String previewCdnUrlExpirationTimestampSeconds_ = "";
    public String attachmentGifUrl_ = "";
    public String attachmentGifUrlExpirationTimestampSeconds_ = "";
    public String attachmentMp4Url_ = "";
    public String attachmentMp4UrlExpirationTimestampSeconds_ = "";
    public String attachmentWebpUrl_ = "";
    public String attachmentWebpUrlExpirationTimestampSeconds_ = "";
    public String attachmentCdnFallbackUrl_ = "";

    static {
        // Runs once during class initialization, before parseFrom, newBuilder or case 5 can hand
        // out DEFAULT_INSTANCE.
        AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia appMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia = new AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia, AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia.class);
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia parseFrom(ByteBuffer byteBuffer) {
        // The default instance acts as the prototype for the result type, so the cast matches its
        // class.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GifsAnimatedMediaBuilder newBuilder() {
        // Builders start from default values; the cast expects the GifsAnimatedMediaBuilder type
        // that case 4 creates.
        return (GifsAnimatedMediaBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Only the unboxed code drives the switch; obj is never read, and a null num throws on
        // unboxing.
        switch (num.intValue()) {
            case 0:
                // Code 0 returns the byte 1 for every instance.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After bitField0_, the names follow field-number order: attachmentFbid_ is entry
                // 1 for field 1, width_ is entry 3 matching WIDTH_FIELD_NUMBER, and
                // previewCdnFallbackUrl_ is entry 17 for field 17, so a new field's name belongs
                // at the position of its number.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "attachmentFbid_", "attachmentType_", "width_", "height_", "previewCdnUrl_", "previewWidth_", "previewHeight_", "attachmentGifUrl_", "", "attachmentCdnFallbackUrl_", "attachmentWebpUrl_", "previewCdnUrlMimeType_", "previewCdnUrlExpirationTimestampSeconds_", "attachmentGifUrlExpirationTimestampSeconds_", "attachmentMp4UrlExpirationTimestampSeconds_", "attachmentWebpUrlExpirationTimestampSeconds_", "previewCdnFallbackUrl_"});
            case 3:
                // Each call returns a new empty instance, not a copy.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia();
            case 4:
                return new GifsAnimatedMediaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Returns without locking once the parser exists.
                if (parser != null) {
                    return parser;
                }
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia.class) {
                    // The second check under the class lock keeps racing threads from creating two
                    // parsers.
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo parserContext = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Codes other than 0 to 6 throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
