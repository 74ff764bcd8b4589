/*
 * Describes a single video entry with 33 numbered fields: string identifiers, links, mime types
 * and hashes, long sizes and timestamps, and two booleans. It is the element class named in the
 * list message's table. A static initializer builds and registers the default instance, whose
 * strings are all empty, numbers zero and booleans false, and newBuilder, parseFrom and
 * dynamicMethod all start from it. The field table in case 2 is assembled from two arrays into one
 * array of 35 slots, and the parser is built lazily once and then shared.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.CollectionUtils2;
import app.messaging.VideosContentBuilder2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field numbers run without gaps from 1 to 33, one per data field below. They are listed here
     * out of numeric order, so the table in case 2 is where the field-number order shows.
     */
    public static final int ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER = 10;
    public static final int ATTACHMENT_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 15;
    public static final int ATTACHMENT_CDN_URL_FIELD_NUMBER = 2;
    public static final int ATTACHMENT_CDN_URL_MIME_TYPE_FIELD_NUMBER = 17;
    public static final int ATTACHMENT_FBID_FIELD_NUMBER = 1;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 3;
    public static final int CLIENT__E2EE_DIRECT_PATH_FIELD_NUMBER = 19;
    public static final int CLIENT__E2EE_DIRECT_PATH_MIME_TYPE_FIELD_NUMBER = 20;
    public static final int CLIENT__E2EE_FILE_ENC_SHA256_FIELD_NUMBER = 24;
    public static final int CLIENT__E2EE_FILE_SHA256_FIELD_NUMBER = 23;
    public static final int CLIENT__E2EE_MEDIA_KEY_FIELD_NUMBER = 21;
    public static final int CLIENT__E2EE_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 22;
    public static final int CLIENT__E2EE_PREVIEW_DIRECT_PATH_FIELD_NUMBER = 28;
    public static final int CLIENT__E2EE_PREVIEW_DIRECT_PATH_MIME_TYPE_FIELD_NUMBER = 29;
    public static final int CLIENT__E2EE_PREVIEW_FILE_ENC_SHA256_FIELD_NUMBER = 33;
    public static final int CLIENT__E2EE_PREVIEW_FILE_SHA256_FIELD_NUMBER = 32;
    public static final int CLIENT__E2EE_PREVIEW_MEDIA_KEY_FIELD_NUMBER = 30;
    public static final int CLIENT__E2EE_PREVIEW_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 31;
    public static final int CLIENT__E2EE_SIDECAR_FIELD_NUMBER = 26;
    public static final int CLIENT__FILE_LENGTH_FIELD_NUMBER = 25;
    public static final int CLIENT__PREVIEW_OBJECT_ID_FIELD_NUMBER = 27;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos DEFAULT_INSTANCE;
    public static final int DASH_MANIFEST_FIELD_NUMBER = 12;
    public static final int HEIGHT_FIELD_NUMBER = 5;
    public static final int IS_HD_FIELD_NUMBER = 14;
    public static volatile Parser PARSER;
    public static final int PLAYABLE_DURATION_MS_FIELD_NUMBER = 9;
    public static final int PREVIEW_CDN_FALLBACK_URL_FIELD_NUMBER = 11;
    public static final int PREVIEW_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 16;
    public static final int PREVIEW_CDN_URL_FIELD_NUMBER = 6;
    public static final int PREVIEW_CDN_URL_MIME_TYPE_FIELD_NUMBER = 18;
    public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 8;
    public static final int PREVIEW_WIDTH_FIELD_NUMBER = 7;
    public static final int SHOULD_AUTOPLAY_VIDEO_FIELD_NUMBER = 13;
    public static final int WIDTH_FIELD_NUMBER = 4;
    /**
     * These two int words sit first in the case 2 table, at slots 0 and 1, ahead of every named
     * field.
     */
    public int bitField0_;
    public int bitField1_;
    /**
     * Numeric fields are long and flags are boolean, so a new instance starts with 0 and false
     * before any parse.
     */
    public long clientE2EeMediaKeyTimestamp_;
    public long clientE2EePreviewMediaKeyTimestamp_;
    public long clientFileLength_;
    public long height_;
    public boolean isHd_;
    public long playableDurationMs_;
    public long previewHeight_;
    public long previewWidth_;
    public boolean shouldAutoplayVideo_;
    public long width_;
    /**
     * Each string field starts as the empty string rather than null, so a default entry holds
     * empty text in all 23 string fields.
     */
    public String attachmentFbid_ = "";
    public String attachmentCdnUrl_ = "";
    public String attachmentCdnFallbackUrl_ = "";
    public String attachmentCdnUrlExpirationTimestampSeconds_ = "";
    public String attachmentCdnUrlMimeType_ = "";
    public String attachmentType_ = "";
    public String previewCdnUrl_ = "";
    public String previewCdnFallbackUrl_ = "";
    public String previewCdnUrlExpirationTimestampSeconds_ = "";
    public String previewCdnUrlMimeType_ = "";
    public String dashManifest_ = "";
    public String clientE2EeDirectPath_ = "";
    public String clientE2EeDirectPathMimeType_ = "";
    public String clientE2EeMediaKey_ = "";
    public String clientE2EeFileSha256_ = "";
    public String clientE2EeFileEncSha256_ = "";
    public String clientE2EeSidecar_ = "";
    public String clientPreviewObjectId_ = "";
    public String clientE2EePreviewDirectPath_ = "";
    public String clientE2EePreviewDirectPathMimeType_ = "";
    public String clientE2EePreviewMediaKey_ = "";
    public String clientE2EePreviewFileSha256_ = "";
    public String clientE2EePreviewFileEncSha256_ = "";

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists before newBuilder, parseFrom or any
        // dispatch case reads it.
        AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos.class);
    }

    public static VideosContentBuilder2 newBuilder() {
        // The cast expects the builder type that case 4 constructs.
        return (VideosContentBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos parseFrom(ByteBuffer data) {
        // Passes the shared default instance along with the buffer, then casts the returned object
        // to this class.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object obj) {
        Parser localParser;

        // Selectors 0 to 6 map to fixed results in the same way as in the list message, and any
        // other value throws.
        switch (method) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                // There are 35 slots: two bit-field words plus one for each of the 33 field
                // numbers. After the two words, the slot index equals the field number plus one.
                // So attachmentFbid_ (field 1) is slot 2, and clientFileLength_ (field 25) is slot
                // 26, the last of the first array's 27 entries.
                Object[] objects = new Object[35];
                // the first 27 entries are copied in; the returned flag sets the source offset of the rest
                int offset = CollectionUtils2.copyArray(
                    new Object[]{
                            "bitField0_",
                            "bitField1_",
                            "attachmentFbid_",
                            "attachmentCdnUrl_",
                            "attachmentType_",
                            "width_",
                            "height_",
                            "previewCdnUrl_",
                            "previewWidth_",
                            "previewHeight_",
                            "playableDurationMs_",
                            "attachmentCdnFallbackUrl_",
                            "previewCdnFallbackUrl_",
                            "dashManifest_",
                            "shouldAutoplayVideo_",
                            "",
                            "attachmentCdnUrlExpirationTimestampSeconds_",
                            "previewCdnUrlExpirationTimestampSeconds_",
                            "attachmentCdnUrlMimeType_",
                            "previewCdnUrlMimeType_",
                            "",
                            "clientE2EeDirectPathMimeType_",
                            "",
                            "",
                            "",
                            "",
                            "clientFileLength_"
                    }, objects) ? 1 : 0;
                // The second array supplies slots 27 to 34, covering field numbers 26 to 33, and
                // 27 plus 8 reaches exactly the array length of 35.
                System.arraycopy(
                    new Object[]{
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    }, offset, objects, 27, 8);
                // The assembled 35-slot table is handed over with the default instance. Adding a
                // field means changing the array size, the copy counts and the matching
                // field-number constant together.
                return ProtoParser2.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects);
            }
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos();
            case 4:
                return new VideosContentBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is the same double-checked locking as in the list message. The volatile
                // field is read outside the lock and again inside it, so concurrent first calls
                // create a single parser.
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            Parser parser = new ProtoParser(DEFAULT_INSTANCE);
                            localParser = parser;
                            PARSER = parser;
                        }
                    }
                }
                return localParser;
            default:
                // Selectors above 6, or negative ones, end here with the exception that
                // CollectionFactory supplies. A null selector fails earlier, when the switch
                // unboxes it.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
