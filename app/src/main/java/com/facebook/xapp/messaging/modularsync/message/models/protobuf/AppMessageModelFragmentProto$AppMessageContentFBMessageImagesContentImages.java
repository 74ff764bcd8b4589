/*
 * Describes one image attachment: identifier and type, full and preview pixel sizes, CDN and
 * fallback URLs with MIME types and expiration values, an isHd_ flag, and a group of
 * client-prefixed fields such as direct paths, media keys and their timestamps, values named
 * Sha256, scan data, a preview object id and a file length. Numeric values are long, isHd_ is
 * boolean, and the rest are Strings that start empty. The static block creates and registers
 * DEFAULT_INSTANCE, which parseFrom and newBuilder then use. dynamicMethod serves the runtime's
 * operation codes, and its field table is assembled from two arrays into one 32-slot array.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ArgChecker;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.CollectionFactory;
import app.messaging.ImagesContentImagesBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionUtils2;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Field numbers cover 1 to 31 with no gaps: 1 to 15 for attachment and preview data, 16 to 31
     * for the CLIENT__ group.
     */
    public static final int ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER = 9;
    public static final int ATTACHMENT_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 12;
    public static final int ATTACHMENT_CDN_URL_FIELD_NUMBER = 2;
    public static final int ATTACHMENT_CDN_URL_MIME_TYPE_FIELD_NUMBER = 14;
    public static final int ATTACHMENT_FBID_FIELD_NUMBER = 1;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 3;
    public static final int CLIENT__E2EE_DIRECT_PATH_FIELD_NUMBER = 16;
    public static final int CLIENT__E2EE_DIRECT_PATH_MIME_TYPE_FIELD_NUMBER = 17;
    public static final int CLIENT__E2EE_FILE_ENC_SHA256_FIELD_NUMBER = 21;
    public static final int CLIENT__E2EE_FILE_SHA256_FIELD_NUMBER = 20;
    public static final int CLIENT__E2EE_MEDIA_KEY_FIELD_NUMBER = 18;
    public static final int CLIENT__E2EE_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 19;
    public static final int CLIENT__E2EE_PREVIEW_DIRECT_PATH_FIELD_NUMBER = 26;
    public static final int CLIENT__E2EE_PREVIEW_DIRECT_PATH_MIME_TYPE_FIELD_NUMBER = 27;
    public static final int CLIENT__E2EE_PREVIEW_FILE_ENC_SHA256_FIELD_NUMBER = 31;
    public static final int CLIENT__E2EE_PREVIEW_FILE_SHA256_FIELD_NUMBER = 30;
    public static final int CLIENT__E2EE_PREVIEW_MEDIA_KEY_FIELD_NUMBER = 28;
    public static final int CLIENT__E2EE_PREVIEW_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 29;
    public static final int CLIENT__E2EE_SCANS_SIDECAR_FIELD_NUMBER = 24;
    public static final int CLIENT__FILE_LENGTH_FIELD_NUMBER = 22;
    public static final int CLIENT__PREVIEW_OBJECT_ID_FIELD_NUMBER = 25;
    public static final int CLIENT__SCAN_LENGTHS_FIELD_NUMBER = 23;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 5;
    public static final int IS_HD_FIELD_NUMBER = 11;
    /**
     * Built lazily by case 6; volatile so the unlocked read sees a fully constructed parser.
     */
    public static volatile Parser PARSER;
    public static final int PREVIEW_CDN_FALLBACK_URL_FIELD_NUMBER = 10;
    public static final int PREVIEW_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 13;
    public static final int PREVIEW_CDN_URL_FIELD_NUMBER = 6;
    public static final int PREVIEW_CDN_URL_MIME_TYPE_FIELD_NUMBER = 15;
    public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 8;
    public static final int PREVIEW_WIDTH_FIELD_NUMBER = 7;
    public static final int WIDTH_FIELD_NUMBER = 4;
    public int bitField0_;
    /**
     * The two media-key timestamps and the file length are numeric, unlike the expiration values
     * below, which are strings.
     */
    public long clientE2EeMediaKeyTimestamp_;
    public long clientE2EePreviewMediaKeyTimestamp_;
    public long clientFileLength_;
    public long height_;
    /**
     * The only boolean field; Java gives it false until a value is parsed or set.
     */
    public boolean isHd_;
    public long previewHeight_;
    public long previewWidth_;
    public long width_;
    public String attachmentFbid_ = "";
    public String attachmentCdnUrl_ = "";
    public String attachmentCdnFallbackUrl_ = "";
    /**
     * Expiration values are strings, so comparing them with a clock needs an explicit parse first.
     */
    public String attachmentCdnUrlExpirationTimestampSeconds_ = "";
    public String attachmentCdnUrlMimeType_ = "";
    public String attachmentType_ = "";
    public String previewCdnUrl_ = "";
    public String previewCdnFallbackUrl_ = "";
    public String previewCdnUrlExpirationTimestampSeconds_ = "";
    public String previewCdnUrlMimeType_ = "";
    /**
     * Every client-prefixed String starts empty, so a default instance needs no null checks on
     * them.
     */
    public String clientE2EeDirectPath_ = "";
    public String clientE2EeDirectPathMimeType_ = "";
    public String clientE2EeMediaKey_ = "";
    public String clientE2EeFileSha256_ = "";
    public String clientE2EeFileEncSha256_ = "";
    public String clientScanLengths_ = "";
    public String clientE2EeScansSidecar_ = "";
    public String clientPreviewObjectId_ = "";
    public String clientE2EePreviewDirectPath_ = "";
    public String clientE2EePreviewDirectPathMimeType_ = "";
    public String clientE2EePreviewMediaKey_ = "";
    public String clientE2EePreviewFileSha256_ = "";
    public String clientE2EePreviewFileEncSha256_ = "";

    static {
        // Runs once during class initialization, before any caller can reach DEFAULT_INSTANCE
        // through parseFrom, newBuilder or case 5.
        AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages appMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages = new AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages, AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages.class);
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages parseFrom(ByteBuffer byteBuffer) {
        // The default instance supplies the result type, which the cast restores.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ImagesContentImagesBuilder newBuilder() {
        // The cast expects the ImagesContentImagesBuilder type that case 4 creates.
        return (ImagesContentImagesBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        // Only the unboxed code is used; obj is never read, and a null num throws.
        switch (num.intValue()) {
            case 0:
                // Code 0 returns the byte 1 for every instance.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field table is filled in two parts: the first 27 entries, then the remaining 5.
                Object[] initFields = new Object[32];
                // Entry i of this first array lines up with field number i: bitField0_ sits at 0,
                // attachmentFbid_ at 1 for field 1, width_ at 4 matching WIDTH_FIELD_NUMBER, and
                // clientE2EePreviewDirectPath_ at 26. The five tail entries stand for fields 27 to
                // 31, and 1 + 31 gives the table size of 32.
                int offset = CollectionUtils2.copyArray(new Object[]{"bitField0_", "attachmentFbid_", "attachmentCdnUrl_", "attachmentType_", "width_", "height_", "previewCdnUrl_", "previewWidth_", "previewHeight_", "attachmentCdnFallbackUrl_", "previewCdnFallbackUrl_", "", "attachmentCdnUrlExpirationTimestampSeconds_", "previewCdnUrlExpirationTimestampSeconds_", "attachmentCdnUrlMimeType_", "previewCdnUrlMimeType_", "", "clientE2EeDirectPathMimeType_", "", "", "", "", "clientFileLength_", "clientScanLengths_", "", "clientPreviewObjectId_", "clientE2EePreviewDirectPath_"}, initFields) ? 1 : 0;
                ProtoParser2.copyFieldTail(new Object[]{"", "", "", "", ""}, offset, initFields);
                String str = "";
                // Builds the message info from the default instance and the 32-slot table
                // assembled above.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, str, initFields);
            case 3:
                // Code 3 returns a fresh empty message.
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages();
            case 4:
                // Code 4 returns a new builder of the type newBuilder casts to.
                return new ImagesContentImagesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Fast path without the lock once the parser exists.
                if (parser != null) {
                    return parser;
                }
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages.class) {
                    // Re-read under the lock so threads racing past the first check create only
                    // one parser.
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo parserContext = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Codes outside 0 to 6 throw.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
