/*
 * Models a message with four string fields and two long fields, read from a ByteBuffer with
 * parseFrom or assembled with StandardPreviewExtraUrlsInfoBuilder. DEFAULT_INSTANCE, registered by
 * the static block at class load, is the prototype for parsing and building and is the answer to
 * code 5. dynamicMethod supplies field metadata whose names come from
 * ChatHeadUtils.getProtoFieldNames(), plus fresh instances, builders, and a lazily created parser
 * shared through PARSER.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import com.google.protobuf.Parser;
import app.messaging.ChatHeadUtils;
import app.messaging.ProtoParser2;
import app.messaging.StandardPreviewExtraUrlsInfoBuilder;
import app.messaging.MessageOrBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Compared with the favicon layout, the decoration type takes number 3, which pushes URL to 4,
     * expiration to 5 and width to 6.
     */
    public static final int FALLBACK_URL_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo DEFAULT_INSTANCE = new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo();
    public static final int PREVIEW_IMAGE_DECORATION_TYPE_FIELD_NUMBER = 3;
    public static volatile Parser PARSER = null;
    public static final int URL_EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 4;
    public static final int WIDTH_FIELD_NUMBER = 6;
    public int bitField0_;
    public long height_;
    public long width_;
    public String fallbackUrl_ = "";
    public String previewImageDecorationType_ = "";
    public String url_ = "";
    public String urlExpirationTimestampMs_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.class);
    }

    /**
     * Returns the builder from the shared default instance, cast to
     * StandardPreviewExtraUrlsInfoBuilder; a different type would throw ClassCastException.
     */
    public static StandardPreviewExtraUrlsInfoBuilder newBuilder() {
        return (StandardPreviewExtraUrlsInfoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    // Generated-message operations selected by code: 0 initialized flag, 2 message info,
    // 3 new instance, 4 new builder, 5 default instance, 6 shared parser.
    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        int intValue = num.intValue();
        if (intValue == 0) {
            // Code 0 answers the byte 1 unconditionally, whatever the field contents.
            return (byte) 1;
        }
        if (intValue == 1) {
            return null;
        }
        if (intValue == 2) {
            // The field-name list is fetched from ChatHeadUtils on every code 2 request, so its
            // contents decide how the metadata lines up with the fields above.
            return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", ChatHeadUtils.getProtoFieldNames());
        } else if (intValue == 3) {
            return new AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo();
        } else {
            if (intValue == 4) {
                // Each code 4 request gets a new builder; none is cached.
                return new StandardPreviewExtraUrlsInfoBuilder();
            }
            if (intValue == 5) {
                return DEFAULT_INSTANCE;
            }
            if (intValue != 6) {
                throw CollectionFactory.createUnsupportedException();
            }
            // Reads the volatile field once into a local, so the null check and the return see the
            // same value.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewExtraUrlsInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        FieldInfo registry = ProtoParser.FIELD_INFO;
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        // Stored only after the parser is constructed; later callers take the
                        // unlocked path.
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
