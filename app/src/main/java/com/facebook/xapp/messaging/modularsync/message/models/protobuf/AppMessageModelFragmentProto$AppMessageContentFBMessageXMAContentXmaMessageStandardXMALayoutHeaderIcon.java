/*
 * Models a message of fourteen numbered fields: size and URL data (numbers 1 to 5) plus nine
 * client fields (6 to 14) for object id, direct path, media key and its timestamp, file hashes,
 * scan data and MIME type. Instances come from parseFrom over a ByteBuffer or from
 * StandardXmaLayoutHeaderIconBuilder, and both start from the DEFAULT_INSTANCE that the static
 * block registers. dynamicMethod serves the numbered requests of the base class, with a parser
 * built on first demand and cached in PARSER.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import X.StandardXmaLayoutHeaderIconBuilder;
import app.messaging.MessageOrBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon extends ProtoParser2 implements MessageOrBuilder {
    /**
     * The client field numbers run 6 to 14 after the five base fields; for example, the media key
     * is 8 and its timestamp is 9.
     */
    public static final int CLIENT__E2EE_DIRECT_PATH_FIELD_NUMBER = 7;
    public static final int CLIENT__E2EE_FILE_ENC_SHA256_FIELD_NUMBER = 11;
    public static final int CLIENT__E2EE_FILE_SHA256_FIELD_NUMBER = 10;
    public static final int CLIENT__E2EE_MEDIA_KEY_FIELD_NUMBER = 8;
    public static final int CLIENT__E2EE_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 9;
    public static final int CLIENT__E2EE_SCANS_SIDECAR_FIELD_NUMBER = 13;
    public static final int CLIENT__MIME_TYPE_FIELD_NUMBER = 14;
    public static final int CLIENT__OBJECT_ID_FIELD_NUMBER = 6;
    public static final int CLIENT__SCAN_LENGTHS_FIELD_NUMBER = 12;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon();
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static volatile Parser PARSER = null;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 5;
    public int bitField0_;
    /**
     * This is the only numeric client field; it starts at 0, while the other client fields start
     * as "".
     */
    public long clientE2EeMediaKeyTimestamp_;
    public long height_;
    public long width_;
    public String fallbackUrl_ = "";
    public String url_ = "";
    public String urlExpirationTimestampMs_ = "";
    public String clientObjectId_ = "";
    public String clientE2EeDirectPath_ = "";
    public String clientE2EeMediaKey_ = "";
    public String clientE2EeFileSha256_ = "";
    public String clientE2EeFileEncSha256_ = "";
    public String clientScanLengths_ = "";
    public String clientE2EeScansSidecar_ = "";
    public String clientMimeType_ = "";

    static {
        // Runs at class load after DEFAULT_INSTANCE is assigned, because static initializers
        // execute in textual order.
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon.class);
    }

    public static StandardXmaLayoutHeaderIconBuilder newBuilder() {
        return (StandardXmaLayoutHeaderIconBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon parseFrom(ByteBuffer byteBuffer) {
        // Hands the byte reading to ProtoParser2.parseFromBuffer, with the default instance as
        // prototype, and casts the result back to this type.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    // Generated-message operations selected by code: 0 initialized flag, 2 message info,
    // 3 new instance, 4 new builder, 5 default instance, 6 shared parser.
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        int intValue = num.intValue();
        if (intValue == 0) {
            return (byte) 1;
        }
        // Code 1 returns null without touching obj.
        if (intValue == 1) {
            return null;
        }
        if (intValue == 2) {
            // After bitField0_, the names start in field-number order: fallbackUrl_ (1), height_
            // (2), url_ (3), urlExpirationTimestampMs_ (4), width_ (5), clientObjectId_ (6).
            return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "fallbackUrl_", "height_", "url_", "urlExpirationTimestampMs_", "width_", "clientObjectId_", "", "", "", "", "", "clientScanLengths_", "", "clientMimeType_"});
        } else if (intValue == 3) {
            return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon();
        } else {
            if (intValue == 4) {
                return new StandardXmaLayoutHeaderIconBuilder();
            }
            if (intValue == 5) {
                return DEFAULT_INSTANCE;
            }
            // Codes above 6, and negative codes, reach this throw.
            if (intValue != 6) {
                throw CollectionFactory.createUnsupportedException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                // Locks on the class object, so it contends with any other code that synchronizes
                // on this class.
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo registry = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        // Assigned only after construction finishes; with the volatile field,
                        // readers on the fast path never get a partly built parser.
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
