/*
 * Describes one image or video entry inside the multimedia list: an id and type, a full-size CDN
 * URL with fallback, expiry and mime type, the same set for a preview, pixel sizes for both, and
 * an HD flag. Instances come from parseFrom on a ByteBuffer or from newBuilder, both through
 * DEFAULT_INSTANCE, which the static block registers at class initialisation. dynamicMethod
 * answers the runtime's integer requests with the field table, new instances and builders, the
 * default, or a parser that is built once and cached in the volatile PARSER.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.OrderedImagesVideosProtoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos extends ProtoParser2 implements MessageOrBuilder {
    /**
     * The field numbers run from 1 to 16 with 9 unused, and the case 2 name table follows the same
     * numeric order.
     */
    public static final int ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER = 11;
    public static final int ATTACHMENT_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 13;
    public static final int ATTACHMENT_CDN_URL_FIELD_NUMBER = 2;
    public static final int ATTACHMENT_CDN_URL_MIME_TYPE_FIELD_NUMBER = 15;
    public static final int ATTACHMENT_FBID_FIELD_NUMBER = 1;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 3;
    /**
     * This declaration precedes the static block, so the instance exists before
     * registerDefaultInstance receives it.
     */
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos();
    public static final int HEIGHT_FIELD_NUMBER = 5;
    public static final int IS_HD_FIELD_NUMBER = 10;
    /**
     * The field is volatile so that the parser assigned under the lock in case 6 is fully visible
     * to readers that skip the lock.
     */
    public static volatile Parser PARSER = null;
    public static final int PREVIEW_CDN_FALLBACK_URL_FIELD_NUMBER = 12;
    public static final int PREVIEW_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 14;
    public static final int PREVIEW_CDN_URL_FIELD_NUMBER = 6;
    public static final int PREVIEW_CDN_URL_MIME_TYPE_FIELD_NUMBER = 16;
    public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 8;
    public static final int PREVIEW_WIDTH_FIELD_NUMBER = 7;
    public static final int WIDTH_FIELD_NUMBER = 4;
    /**
     * Every string field starts as an empty string, so an unset URL, id or type reads as an empty
     * string rather than null.
     */
    public String attachmentCdnFallbackUrl_ = "";
    /**
     * Expiration timestamps are stored as strings, not numbers, so a caller has to parse them
     * before comparing times.
     */
    public String attachmentCdnUrlExpirationTimestampSeconds_ = "";
    public String attachmentCdnUrlMimeType_ = "";
    public String attachmentCdnUrl_ = "";
    public String attachmentFbid_ = "";
    public String attachmentType_ = "";
    public int bitField0_;
    /**
     * The sizes are 64-bit longs, and an unset width or height reads as 0.
     */
    public long height_;
    /**
     * An unset flag reads as false.
     */
    public boolean isHd_;
    public String previewCdnFallbackUrl_ = "";
    public String previewCdnUrlExpirationTimestampSeconds_ = "";
    public String previewCdnUrlMimeType_ = "";
    public String previewCdnUrl_ = "";
    public long previewHeight_;
    public long previewWidth_;
    public long width_;

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos.class);
    }

    /**
     * The cast expects newBuilderForType to return the OrderedImagesVideosProtoBuilder type that
     * case 4 creates.
     */
    public static OrderedImagesVideosProtoBuilder newBuilder() {
        return (OrderedImagesVideosProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * ProtoParser2 parses against DEFAULT_INSTANCE as the template, and the result is cast to this
     * entry type.
     */
    public static AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos parseFrom(ByteBuffer byteBuffer) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos appMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos = DEFAULT_INSTANCE;
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos) ProtoParser2.parseFrom(appMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer n, Object obj) {
        // A null n fails on unboxing with NullPointerException, and a value above 6 reaches the
        // default case.
        switch (n) {
            case 0:
                // The constant condition means this case always returns 1.
                return Byte.valueOf(true ? (byte) 1 : 0);
            case 1:
                return null;
            case 2:
                // There are sixteen entries: bitField0_, then one position for each field number 1
                // to 8 and 10 to 16 in ascending order, so a new field needs its name at the
                // position matching its number.
                Object[] fieldNames = {"bitField0_", "attachmentFbid_", "attachmentCdnUrl_", "attachmentType_", "width_", "height_", "previewCdnUrl_", "previewWidth_", "previewHeight_", "", "attachmentCdnFallbackUrl_", "previewCdnFallbackUrl_", "attachmentCdnUrlExpirationTimestampSeconds_", "previewCdnUrlExpirationTimestampSeconds_", "attachmentCdnUrlMimeType_", "previewCdnUrlMimeType_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                // A fresh instance starts with all strings empty, all numbers 0 and isHd_ false.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos();
            case 4:
                return new OrderedImagesVideosProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking: the unlocked read is fast once the parser
                // exists, and the locked re-read stops two threads from both building one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo registry = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unrecognised request code ends here with the exception from
                // createUnsupported.
                throw CollectionFactory.createUnsupported();
        }
    }
}
