/*
 * Describes one audio attachment: its ID, type, CDN URLs and MIME type as strings, playable
 * duration, sampling frequency and file length as longs, waveform data as an int list, and a group
 * of CLIENT__E2EE fields for a media key, its timestamp, two SHA256 values and a direct path.
 * dynamicMethod supplies field metadata, new instances, a builder and a lazily built parser. All
 * of these rest on DEFAULT_INSTANCE, which the static initializer creates and registers before any
 * other member can use it.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.FieldInfo;
import proto.AudiosContentAudiosBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.IntArrayList;
import app.messaging.IntList;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios DEFAULT_INSTANCE;
    public static final int ATTACHMENT_CDN_FALLBACK_URL_FIELD_NUMBER = 5;
    /**
     * Numbers are not grouped by value type: the text expiration timestamp is 8, while the long
     * media key timestamp is 12.
     */
    public static final int ATTACHMENT_CDN_URL_EXPIRATION_TIMESTAMP_SECONDS_FIELD_NUMBER = 8;
    public static final int ATTACHMENT_CDN_URL_FIELD_NUMBER = 2;
    public static final int ATTACHMENT_FBID_FIELD_NUMBER = 1;
    public static final int ATTACHMENT_TYPE_FIELD_NUMBER = 3;
    public static final int CLIENT__E2EE_DIRECT_PATH_FIELD_NUMBER = 10;
    public static final int CLIENT__E2EE_FILE_ENC_SHA256_FIELD_NUMBER = 14;
    public static final int CLIENT__E2EE_FILE_SHA256_FIELD_NUMBER = 13;
    public static final int CLIENT__E2EE_MEDIA_KEY_FIELD_NUMBER = 11;
    public static final int CLIENT__E2EE_MEDIA_KEY_TIMESTAMP_FIELD_NUMBER = 12;
    public static final int CLIENT__FILE_LENGTH_FIELD_NUMBER = 15;
    public static final int MIME_TYPE_FIELD_NUMBER = 9;
    public static volatile Parser PARSER;
    public static final int PLAYABLE_DURATION_MS_FIELD_NUMBER = 4;
    public static final int SAMPLING_FREQUENCY_HZ_FIELD_NUMBER = 7;
    public static final int WAVEFORM_DATA_FIELD_NUMBER = 6;
    public String attachmentCdnFallbackUrl_ = "";
    /**
     * Held as a String, unlike clientE2EeMediaKeyTimestamp_, which is a long, though both carry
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
    public long clientFileLength_;
    public String mimeType_ = "";
    public long playableDurationMs_;
    public long samplingFrequencyHz_;
    /**
     * Starts at -1, a value no byte count can take, and sits beside waveformData_; no member of
     * this class changes it.
     */
    public int waveformDataMemoizedSerializedSize = -1;
    /**
     * Begins as the shared IntArrayList.EMPTY, so an unset waveform reads as a list with zero
     * entries.
     */
    public IntList waveformData_ = IntArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // After bitField0_ the names follow field numbers, from attachmentFbid_ at 1 to
                // mimeType_ at 9, with clientFileLength_ at 15 last; keep that order when adding a
                // field.
                Object[] objArr = new Object[]{"bitField0_", "attachmentFbid_", "attachmentCdnUrl_", "attachmentType_", "playableDurationMs_", "attachmentCdnFallbackUrl_", "waveformData_", "samplingFrequencyHz_", "attachmentCdnUrlExpirationTimestampSeconds_", "mimeType_", "", "", "", "", "", "clientFileLength_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios();
            case 4:
                return new AudiosContentAudiosBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read into tmp lets calls skip the lock once the parser exists, and
                // the re-check inside the lock keeps racing threads from building two parsers.
                Parser tmp = PARSER;
                if (tmp == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios.class) {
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

    public static AudiosContentAudiosBuilder newBuilder() {
        // The cast holds only while the default instance yields the AudiosContentAudiosBuilder
        // that code 4 creates.
        return (AudiosContentAudiosBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios parseFrom(ByteBuffer data) {
        // Decoding is done by parseFromBuffer with DEFAULT_INSTANCE as the prototype; this method
        // only casts the result.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios) parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    static {
        // DEFAULT_INSTANCE is set before registration because codes 2, 5 and 6 of dynamicMethod,
        // newBuilder and parseFrom all read it.
        AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios.class);
    }
}
