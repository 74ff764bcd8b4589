/*
 * Describes one file attachment: its ID, type, CDN URLs, filename and MIME type as strings, file
 * size as a long, plus CLIENT__E2EE fields for a media key, its long timestamp, two SHA256 values
 * and a direct path. dynamicMethod returns field metadata, new instances, a builder or a lazily
 * built parser. Every path that needs a prototype uses DEFAULT_INSTANCE, which the static
 * initializer creates and registers first.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import proto.FilesContentFilesBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles extends ProtoParser2 implements MessageOrBuilder {
    public static final int ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER = 7;
    /**
     * Field numbers here differ from the audio attachment class: the fallback URL is 7 here but 5
     * there, and the CLIENT__E2EE fields run 9 to 13 instead of 10 to 14.
     */
    public static final int ATTACHMENT_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 8;
    public static final int ATTACHMENT_CDN_URL_FIELD_NUMBER = 2;
    public static final int ATTACHMENT_FBID_FIELD_NUMBER = 1;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 3;
    public static final int CLIENT__E2EE_DIRECT_PATH_FIELD_NUMBER = 9;
    public static final int CLIENT__E2EE_FILE_ENC_SHA256_FIELD_NUMBER = 13;
    public static final int CLIENT__E2EE_FILE_SHA256_FIELD_NUMBER = 12;
    public static final int CLIENT__E2EE_MEDIA_KEY_FIELD_NUMBER = 10;
    public static final int CLIENT__E2EE_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 11;
    public static final int FILENAME_FIELD_NUMBER = 4;
    public static final int FILESIZE_FIELD_NUMBER = 5;
    public static final int MIME_TYPE_FIELD_NUMBER = 6;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String attachmentCdnFallbackUrl_ = "";
    /**
     * Kept as a String, while clientE2EeMediaKeyTimestamp_ is a long, though both carry
     * timestamps.
     */
    public String attachmentCdnUrlExpirationTimestampSeconds_ = "";
    public String attachmentCdnUrl_ = "";
    public String attachmentFbid_ = "";
    public String attachmentType_ = "";
    public int bitField0_;
    public long clientE2EeMediaKeyTimestamp_;
    public String clientE2EeDirectPath_ = "";
    public String clientE2EeFileEncSha256_ = "";
    public String clientE2EeFileSha256_ = "";
    public String clientE2EeMediaKey_ = "";
    public String filename_ = "";
    /**
     * The only long besides the media key timestamp; it starts at 0 on a new message.
     */
    public long filesize_;
    public String mimeType_ = "";

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // After bitField0_ the names follow field numbers, from attachmentFbid_ at 1 to
                // attachmentCdnUrlExpirationTimestampSeconds_ at 8; keep that order when adding a
                // field.
                Object[] objArr = new Object[]{"bitField0_", "attachmentFbid_", "attachmentCdnUrl_", "attachmentType_", "filename_", "filesize_", "mimeType_", "attachmentCdnFallbackUrl_", "attachmentCdnUrlExpirationTimestampSeconds_", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles();
            case 4:
                return new FilesContentFilesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read into tmp skips the lock once the parser exists, and the check
                // repeated under the lock keeps two threads from each building one.
                Parser tmp = PARSER;
                if (tmp == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                            tmp = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            default:
                // Any code below 0 or above 6 ends here.
                throw CollectionFactory.createException();
        }
    }

    public static FilesContentFilesBuilder newBuilder() {
        // The cast holds only while the default instance yields the FilesContentFilesBuilder that
        // code 4 creates.
        return (FilesContentFilesBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles parseFrom(ByteBuffer data) {
        // Decoding is done by parseFromBuffer with DEFAULT_INSTANCE as the prototype; this method
        // only casts the result.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles) parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    static {
        // DEFAULT_INSTANCE is set before registration because codes 2, 5 and 6 of dynamicMethod,
        // newBuilder and parseFrom all read it.
        AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles.class);
    }
}
